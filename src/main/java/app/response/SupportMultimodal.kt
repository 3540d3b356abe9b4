package app.response

/**
 * The envelope codes (statusInfo.code / base_resp.status_code) the app acts on besides 0
 * (success). The backend stand-in in stubs/ answers with these.
 */
enum class SupportMultimodal(val code: Int) {
    /** Not logged in, or the login expired: the caller sends the user to log in, no error toast. */
    NEED_LOGIN(401),

    /** The third-party login needs a phone number bound first. */
    NEED_BIND_PHONE(1101),

    /** The account is banned; the app offers the appeal dialog. */
    SHOW_APPEAL_DIALOG(1102);

    companion object {
        @JvmStatic
        fun of(code: Int): SupportMultimodal? = entries.firstOrNull { it.code == code }
    }
}
