package user.repository

import network.NetTestSupport
import app.model2.IpLocationBean
import app.response.BaseResp
import network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network layer as its Kotlin callers use it (NetworkManager's reified helpers), through the
 * first commit's UserRepository, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryNetworkTest {

    @Before
    fun setUp() {
        NetTestSupport.started()
    }

    @Test
    fun ipLocationComesBackAsTheCallersType() {
        val resp = UserRepository.fetchIpLocation()
        assertNotNull(resp)
        assertTrue(resp!!.isSuccess())
        val data: IpLocationBean = resp.data!!
        assertEquals("CN", data.areaCodeAlias)
        assertEquals("+86", data.phoneCodeAlias)
    }

    @Test
    fun banAppealPostsTheJsonBodyAndARefusalKeepsItsStatus() {
        val ok = UserRepository.submitBanAppeal("13800138000")
        assertTrue(ok!!.isSuccess())
        assertEquals("submitted", ok.data)
        // The stand-in refuses an empty phone with an error envelope; the helper still parses it.
        val refused = UserRepository.submitBanAppeal("")
        assertNotNull(refused)
        assertFalse(refused!!.isSuccess())
        assertEquals(1400, refused.statusInfo?.statusCode)
    }

    @Test
    fun aFailedCallAnswersNull() {
        // Nothing listens on this path's host: the helper swallows the failure and answers null.
        assertNull(NetworkManager.get<BaseResp<Any>>("http://127.0.0.1:1/none"))
    }
}
