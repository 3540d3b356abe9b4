/*
 * Builds a remote-control ChatXFragment for a fixed project inside a bare FragmentActivity. It
 * calls ChatRcNewTopicViewDelegate's static onRunLocationSelected with a branch list and an
 * option. It reads the result back through the fragment's view model and through a delegate bound
 * to the same fragment. Because getBranch is read after the view model changes, a branch set after
 * the mode was chosen still reaches the run location.
 */
package app.chat.rc

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chat.bridge.ChatXFragment
import app.chat.bridge.RcTextOptionPickerDialog
import app.chat.container.ChatRcNewTopicViewDelegate
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.rc.RcGitBranchPickerResp
import app.rc.RcProjectDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Where a remote new topic runs: the current directory (no run location sent) or a new worktree
 * from a chosen branch, with a generated branch name kept for later calls; a new worktree needs a
 * branch to start from.
 */
@RunWith(RobolectricTestRunner::class)
class RcRunLocationTest {
    private fun chat(): ChatXFragment {
        network.NetTestSupport.started()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val project = RcProjectDetail("/w/app", null, "/w/app", "app", false, 0L, 0, null, null, 0L, 0L)
        val f = ChatXFragment.newInstance(ChatParams(eventParams = ChatListEventParams(fromPage = "rc_session"), isRemoteControl = true, rcProjectDetail = project))
        // commitNow followed by idling the main looper leaves the fragment's views and view model
        // ready before the test touches them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return f
    }

    /**
     * An option whose id and label are the same string.
     */
    private fun option(id: String) = RcTextOptionPickerDialog.Option(id, id)

    @Test
    fun newWorktreeSendsTheBaseBranchAndAGeneratedNameCurrentSendsNone() {
        val f = chat()
        val delegate = ChatRcNewTopicViewDelegate().also { it.bindProject(f) }
        val branches = RcGitBranchPickerResp(true, "main", listOf("main", "dev"), listOf("main", "dev"), listOf("origin/x"), null, null)
        f.viewModel.gitBranchResp.value = branches

        // Choosing "current" takes the response's current branch, "main", as the selected branch,
        // and getBranch returns null because no run location is sent.
        ChatRcNewTopicViewDelegate.onRunLocationSelected(f, branches, option("current"))
        assertEquals("main", f.viewModel.selectedBranch.value)
        assertNull(delegate.getBranch())

        ChatRcNewTopicViewDelegate.onRunLocationSelected(f, branches, option("new-worktree"))
        // The base branch is changed after the mode is chosen, and the next getBranch call picks
        // it up.
        f.viewModel.selectedBranch.value = "origin/x"
        val location = delegate.getBranch()!!
        assertEquals("new-worktree", location.mode)
        assertEquals("origin/x", location.newWorktreeBase)
        assertTrue(location.newWorktreeBranch!!, location.newWorktreeBranch!!.startsWith("feat/auto-"))
        // A second call returns the same generated name, so the name is made once and kept rather
        // than regenerated on each call.
        assertEquals(location.newWorktreeBranch, delegate.getBranch()!!.newWorktreeBranch)
        assertTrue(delegate.isBusy())
    }

    @Test
    fun aNewWorktreeNeedsABranch() {
        val f = chat()
        // With no current branch and empty branch lists there is nothing to start a worktree from.
        // The mode stays "current" and a toast explains why.
        val none = RcGitBranchPickerResp(true, null, emptyList(), emptyList(), emptyList(), null, null)
        ChatRcNewTopicViewDelegate.onRunLocationSelected(f, none, option("new-worktree"))
        assertEquals("current", f.viewModel.worktreeMode.value)
        assertEquals("A new worktree needs a branch", ShadowToast.getTextOfLatestToast())
    }
}
