/*
 * Runs Robolectric tests of MainActivity after a full sign-in through Host. Each test starts the
 * screen with Host.start and waits on the main looper for the server's replies. They check the
 * update offer and what its install does with the server's package. They also check that the three
 * tab buttons show one fragment while hiding the others, and that the stored login token equals
 * the IM user id. Finally, they check that a token the server no longer accepts leads back to
 * LoginActivity and clears the stored token.
 */
package com.obsalor.wbzc_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obsalor.wbzc_application.activity.LoginActivity;
import com.obsalor.wbzc_application.activity.MemberCentreActivity;
import com.obsalor.wbzc_application.bean.AliBean;
import com.obsalor.wbzc_application.fragment.HomeFragment;
import com.obsalor.wbzc_application.fragment.MineFragment;
import com.obsalor.wbzc_application.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The tab shell after sign-in: update check, tabs, IM login, token expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Signs in first, so MainActivity starts with a stored token and the screens that sign-in
     * opened are already drained from the started-activity queue.
     */
    private MainActivity signedInMain(String openid) throws Exception {
        Host.signIn(openid);
        return Host.start(MainActivity.class, new Intent());
    }

    @Test
    public void newerVersionIsOfferedAndAnUnsignedDownloadIsRefused() throws Exception {
        signedInMain("update");
        // The offer is the latest dialog here; isShowing is awaited because the version check
        // answers through a background call.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.idleUntil(offer::isShowing);
        assertEquals("修复已知问题，提升稳定性", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the server's apk is not signed like the installed app: the first commit's check refuses it
        Host.toastShown("安装失败");
    }

    @Test
    public void tabsSwapHomeMessagesAndMine() throws Exception {
        MainActivity main = signedInMain("tabs");
        // The list is read by add order: home is at 0 on start, and messages and mine land at 1
        // and 2 once their tabs are first tapped in that order.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        Host.click(main.findViewById(R.id.rbMessage));
        Fragment messages = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(home.isHidden() && messages.isVisible());
        Host.click(main.findViewById(R.id.rbMine));
        Fragment mine = main.getSupportFragmentManager().getFragments().get(2);
        assertTrue(mine instanceof MineFragment && mine.isVisible() && messages.isHidden());
        Host.click(main.findViewById(R.id.rbHome));
        assertTrue(home.isVisible() && mine.isHidden());
    }

    @Test
    public void imLogsInAsTheSignedInUserAndShowsConversations() throws Exception {
        MainActivity main = signedInMain("im");
        // The token stored under LOGIN_TOKEN, in preferences of the same name, must be the same id
        // the IM login used.
        String userid = main.getSharedPreferences("LOGIN_TOKEN", 0).getString("LOGIN_TOKEN", "");
        assertTrue(userid.length() > 0);
        assertEquals(userid, AliBean.getUserId());
        Host.click(main.findViewById(R.id.rbMessage));
        Fragment messages = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(messages.getView().isShown());
    }

    @Test
    public void expiredTokenOnHomeGoesBackToSignIn() throws Exception {
        Host.signIn("expired");
        // The token is overwritten after sign-in, so the home screen's requests carry a token that
        // the server answers with the expiry message.
        SPUtils.put(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "expired-token");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.toastShown("Token失效请重新登录");
        Intent next;
        // Screens started before the sign-in screen are skipped; the loop stops at the first
        // LoginActivity intent, and nextScreen fails the test if none comes.
        do {
            next = Host.nextScreen();
        } while (!LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredTokenOnAnyScreenIsClearedAndSignInOpens() throws Exception {
        Host.signIn("relogin");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        // Waiting for the home list to fill means MainActivity's own requests have returned before
        // the token changes, so the expiry is met by the second screen.
        Host.idleUntil(() -> ((RecyclerView) main.findViewById(R.id.home_image_pionnerCommunity)).getAdapter().getItemCount() > 0);
        SPUtils.put(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "expired-token");
        Host.start(MemberCentreActivity.class, new Intent());
        Host.toastShown("Token失效请重新登录");
        Intent next;
        do {
            next = Host.nextScreen();
        } while (!LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        // A default other than empty tells a token set to "" apart from a removed key.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "x"));
        LoginActivity login = Host.start(LoginActivity.class, next);
        // Tears down every finishing screen, MainActivity included, as Android does once the new
        // screen shows.
        Host.destroyFinished();
        assertTrue(main.isDestroyed());
        assertFalse(login.isFinishing()); // the sign-in screen stays open
    }
}
