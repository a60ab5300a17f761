/*
 * Phone contact entry with id, name and number, shown as a selectable wizard item whose photo
 * loads in the background. Lombok supplies getters, equality over all three fields and a
 * constructor taking them in declaration order.
 */
package com.jalvivex.core.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvivex.core.contacts.ContactsManager;

import java.util.concurrent.ExecutorService;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import mobivement.jalvivex.com.core1.R;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class BasicContactModel implements WizardSelectableItem {
    private final long id;
    private final String name;
    private final String phoneNumber;

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getSubtext() {
        return phoneNumber;
    }

    @Nullable
    @Override
    public Drawable getDrawable() {
        return null;
    }

    /**
     * Puts the placeholder contact drawable in the view at once, then reads the contact photo on
     * the given executor; the photo, or the placeholder again when none exists, is posted to the
     * main looper because views may only be changed on the UI thread.
     */
    @Override
    public boolean loadImageAsync(final ExecutorService executor, final ImageView imageView) {
        final Context context = imageView.getContext().getApplicationContext();
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contact));

        executor.execute(() -> {
            final Bitmap bitmap = ContactsManager.openContactPhoto(context, id);
            if (bitmap != null) {
                final Drawable d = new BitmapDrawable(context.getResources(), bitmap);
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageDrawable(d));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contact)));
            }
        });

        return true;
    }

    /**
     * As in BaseApplicationModel the filter must already be lowercase; the phone number is not
     * searched.
     */
    @Override
    public boolean matchesFilter(final String filter) {
        return name != null && name.toLowerCase().contains(filter);
    }
}
