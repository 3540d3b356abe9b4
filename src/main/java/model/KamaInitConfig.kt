package model

import session.SessionRepository

/** The offline-bundle module's setup: the service that lists bundles and downloads them. */
class KamaInitConfig(var service: SessionRepository? = null) {
    val sessionRepository: SessionRepository?
        get() = service
}
