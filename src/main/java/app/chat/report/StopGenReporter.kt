package app.chat.report

import app.event2.Event

/** Reports that a reply was stopped while it was being generated. */
object StopGenReporter {
    fun report() {
        Event("chat_stop_generating").send()
    }
}
