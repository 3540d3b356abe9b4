package app.session

/**
 * How a login came about. The one definition of the login source: every caller that imports
 * LoginFrom points here.
 */
enum class LoginFrom {
    /** Phone number and SMS code. */
    Captcha,

    /** Carrier one-key login. */
    OneKey,

    /** Guest account made from the device id. */
    Anonymous,

    Wechat,
    Google,
    Email,
}
