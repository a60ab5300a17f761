package com.torvador.veldatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvador.veldatra.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;

import stubs.server.StandInServer;

/**
 * The support form as the user sends it: the manifest's Application, the server stand-in where the
 * manifest's serverAddress points.
 */
@RunWith(AndroidHostRunner.class)
public class SupportActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        server.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void messageIsSentToTheServerAndTheResultShown() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.support_email_edittext);
        EditText message = activity.findViewById(R.id.support_message_edittext);

        // An empty e-mail is refused on the form; nothing is sent.
        message.setText("The filter blocks my bank");
        activity.findViewById(R.id.support_btn_send).performClick();
        assertEquals(activity.getString(R.string.validator_cannot_be_empty), email.getError().toString());

        email.setText("sam@example.com");
        activity.findViewById(R.id.support_btn_send).performClick();
        List<JsonObject> sent = server.received("SupportService.svc/SendMessage");
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(50);
            sent = server.received("SupportService.svc/SendMessage");
        }
        assertEquals(1, sent.size());
        assertEquals("sam@example.com", sent.get(0).get("Email").getAsString());
        assertTrue(sent.get(0).get("Text").getAsString().endsWith("The filter blocks my bank"));

        String shown = activity.getString(R.string.support_message_sent);
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains(shown); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(activity.getWindow().getDecorView()).contains(shown));
        assertEquals("", email.getText().toString());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
