/*
 * Dialog that offers to open the app's store listing, built from a DialogConfig that carries
 * texts, an optional icon, a layout variant and shared dependencies. onCreate inflates
 * promotion_dialog, fills and colors the views, and makes this dialog the click listener of both
 * buttons. The negative button only dismisses. The positive one dismisses, hands a
 * HouseAdsClickedEvent post to the executor and opens the listing through the RatingNavigator.
 */
package com.rensalix.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.rating.RatingNavigator;
import app.rating.Validator;
import com.rensalix.checkersnl.R;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;

import java.util.concurrent.Executor;

public final class PromotionDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView negativeButton;
    private TextView positiveButton;
    private ImageView iconView;

    public final Context context;
    public final DialogConfig config;
    /**
     * Copied from the config in the constructor and read in onCreate, so setting it between those
     * two points changes which buttons are shown.
     */
    public int variant;
    public SharedPreferences preferences;

    public PromotionDialog(Context context, DialogConfig config) {
        super(context);
        this.context = context;
        this.config = config;
        this.variant = config.variant;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.promotion_dialog);

        // Each id must exist in promotion_dialog. A missing one yields null, and the setText calls
        // below then throw NullPointerException.
        titleView = (TextView) findViewById(R.id.dialog_rating_title);
        negativeButton = (TextView) findViewById(R.id.dialog_rating_button_negative);
        positiveButton = (TextView) findViewById(R.id.dialog_rating_button_positive);
        iconView = (ImageView) findViewById(R.id.dialog_rating_icon);

        titleView.setText(config.title);
        positiveButton.setText(config.positiveText);
        negativeButton.setText(config.negativeText);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs set to true, typedValue.data ends up holding the final accent color
        // rather than a resource reference.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccent = typedValue.data;

        titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(colorAccent);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        // Falls back to the application's own icon when the config gives none.
        iconView.setImageDrawable(config.icon != null ? config.icon : applicationIcon);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // The default variant of 1 leaves only the positive button; any other value shows both
        // buttons.
        if (variant == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // One listener serves both buttons, so it dispatches on the view id.
        if (view.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
            DialogDependencies deps = config.deps;
            // The event post goes to the injected executor, and the listing opens right after
            // without waiting for it.
            deps.executor.execute(new PostEventTask(this));
            // Dots in the package name become underscores before it is passed on, e.g. a.b.c
            // becomes a_b_c.
            deps.ratingNavigator.openStoreListing(config.eventName, context.getPackageName().replace(".", "_"));
        }
    }

    /**
     * Texts and dependencies are final, while icon and variant stay mutable. variant must be set
     * before the dialog is constructed, since the constructor copies it; icon is read later, in
     * onCreate.
     */
    public static final class DialogConfig {

        public Drawable icon;
        public int variant = 1;
        public final DialogDependencies deps;
        public final Context context;
        final String title;
        final String positiveText;
        final String negativeText;
        public final String eventName;

        public DialogConfig(DialogDependencies deps, Context context, String title, String positiveText, String negativeText, String eventName) {
            this.deps = deps;
            this.context = context;
            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.eventName = eventName;
        }
    }

    public static final class DialogDependencies {

        final RatingNavigator ratingNavigator;
        final EventBus<Event> eventBus;
        public final Validator packageChecker;
        final Executor executor;

        public DialogDependencies(RatingNavigator ratingNavigator, EventBus<Event> eventBus, Validator packageChecker, Executor executor) {
            this.ratingNavigator = ratingNavigator;
            this.eventBus = eventBus;
            this.packageChecker = packageChecker;
            this.executor = executor;
        }
    }
}
