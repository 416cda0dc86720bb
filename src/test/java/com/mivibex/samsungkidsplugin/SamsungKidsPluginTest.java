/*
 * Drives SamsungKidsPlugin through Robolectric the way Unity would, with the game activity as
 * host. checkPin starts SamsungKidsActivity; building that activity from the started intent makes
 * it ask for the PIN screen for a result. The tests then feed back a result and read what reached
 * Unity from the log, because the UnityPlayer stub logs each message under the tag "Unity" as
 * object.method(message). The isKidsHome tests register a home activity under a given package and
 * check the answer.
 */
package com.mivibex.samsungkidsplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SamsungKidsPluginTest
{
    private static final String PIN_ACTION = "com.sec.kidsplat.parentalcontrol.intent.action.PIN";

    private Activity game;

    @Before
    public void setUp()
    {
        // With activity checking on, starting an intent that no installed activity resolves fails
        // instead of being silently recorded, which the missing PIN screen test depends on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void acceptedPinSendsTrueAndFinishes()
    {
        installActivity(new ComponentName("com.sec.kidsplat.parentalcontrol", "Pin"), PIN_ACTION);
        Activity pinAsker = startPinAsker();
        // Nothing may be sent to Unity before the PIN screen answers.
        assertEquals(new ArrayList<String>(), unityMessages());

        ShadowActivity.IntentForResult pinScreen = shadowOf(pinAsker).getNextStartedActivityForResult();
        assertEquals(PIN_ACTION, pinScreen.intent.getAction());
        // RESULT_OK is expected to become the message true sent to the success method, and then
        // the asking activity finishes.
        shadowOf(pinAsker).receiveResult(pinScreen.intent, Activity.RESULT_OK, null);

        assertEquals(List.of("KidsObject.OnPin(true)"), unityMessages());
        assertTrue(pinAsker.isFinishing());
    }

    @Test
    public void refusedPinSendsFalse()
    {
        installActivity(new ComponentName("com.sec.kidsplat.parentalcontrol", "Pin"), PIN_ACTION);
        Activity pinAsker = startPinAsker();

        ShadowActivity.IntentForResult pinScreen = shadowOf(pinAsker).getNextStartedActivityForResult();
        // A cancelled PIN screen is expected to give false, not an error.
        shadowOf(pinAsker).receiveResult(pinScreen.intent, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("KidsObject.OnPin(false)"), unityMessages());
        assertTrue(pinAsker.isFinishing());
    }

    @Test
    public void missingPinScreenSendsItsErrorOnly()
    {
        // No activity answers the PIN action here, so exactly one error message is expected; it
        // names the action and is not followed by OnPin.
        Activity pinAsker = startPinAsker();

        List<String> messages = unityMessages();
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("KidsObject.OnPinError(")
                && messages.get(0).contains(PIN_ACTION));
        assertTrue(pinAsker.isFinishing());
    }

    @Test
    public void kidsHomeIsTold()
    {
        // A home activity in the Samsung Kids package is expected to make isKidsHome true.
        installActivity(new ComponentName("com.sec.android.app.kidshome", "Home"), Intent.ACTION_MAIN, Intent.CATEGORY_HOME);
        assertTrue(SamsungKidsPlugin.isKidsHome(game));
    }

    @Test
    public void anotherLauncherIsNotKidsHome()
    {
        // The same home filter under another package is expected to give false.
        installActivity(new ComponentName("com.example.launcher", "Home"), Intent.ACTION_MAIN, Intent.CATEGORY_HOME);
        assertFalse(SamsungKidsPlugin.isKidsHome(game));
    }

    /** Calls checkPin as Unity does and starts the SamsungKidsActivity that it asked for. */
    private Activity startPinAsker()
    {
        SamsungKidsPlugin.checkPin(game, "KidsObject", "OnPin", "OnPinError");
        // Takes the intent that checkPin started on the game activity; setup() then runs the
        // activity's lifecycle, which is where the PIN screen request is expected.
        Intent started = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(SamsungKidsActivity.class, started).setup().get();
    }

    private void installActivity(ComponentName component, String action, String... categories)
    {
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts only resolve to filters that carry CATEGORY_DEFAULT, so every
        // installed activity gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String category : categories)
        {
            filter.addCategory(category);
        }
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static List<String> unityMessages()
    {
        List<String> messages = new ArrayList<>();
        // Returns the messages in log order, so a test can tell the sequence apart as well as the
        // content.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            messages.add(item.msg);
        }
        return messages;
    }
}
