// Stand-in for the five-stars rate prompt library's FiveStarsDialog: counts launches and, from a
// given launch on, asks for a star rating until the user answers; high ratings go to the store
// page, the others to an e-mail to support.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class FiveStarsDialog {
    private static final String PREFERENCES = "rate_prompt";
    private static final String LAUNCHES = "launches";
    private static final String ANSWERED = "answered";

    private final Context context;
    private final String supportEmail;
    private String text;
    private String title;
    private boolean storeForEveryRating;
    private int upperBound;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
    }

    /** The text shown above the stars. */
    public FiveStarsDialog setRateText(String text) {
        this.text = text;
        return this;
    }

    /** The dialog's title. */
    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Whether every rating goes to the store page, whatever the bound. */
    public FiveStarsDialog setForceMode(boolean storeForEveryRating) {
        this.storeForEveryRating = storeForEveryRating;
        return this;
    }

    /** Ratings at or below this go to an e-mail to support instead of the store page. */
    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /** Counts this launch and shows the prompt once launches reach the given number, until answered. */
    public void showAfter(int launchesBeforeShowing) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int launches = preferences.getInt(LAUNCHES, 0) + 1;
        preferences.edit().putInt(LAUNCHES, launches).apply();
        if (launches < launchesBeforeShowing || preferences.getBoolean(ANSWERED, false)) return;

        final RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout starsLayout = new LinearLayout(context);
        starsLayout.addView(stars);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setView(starsLayout)
                .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putBoolean(ANSWERED, true).apply();
                        int rating = (int) stars.getRating();
                        Intent intent;
                        if (storeForEveryRating || rating > upperBound) {
                            intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + context.getPackageName()));
                        } else {
                            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Rating: " + rating + " of 5");
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putBoolean(ANSWERED, true).apply();
                    }
                })
                .show();
    }
}
