/*
 * Binds a row layout that shows two players and their scores side by side, with custom-font text
 * for the names and plain text views for the scores. Inflate loads the row and passes its root to
 * bind, which finds the four children in the order playerA, playerB, scoreA, scoreB and throws,
 * naming the first one that is absent.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.sylavel.garremex.view.CustomFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomFontTextView playerA;

    public final CustomFontTextView playerB;

    public final TextView scoreA;

    public final TextView scoreB;

    public PlayerRowBinding(LinearLayout rootView, CustomFontTextView playerA, CustomFontTextView playerB,
            TextView scoreA, TextView scoreB) {
        this.rootView = rootView;
        this.playerA = playerA;
        this.playerB = playerB;
        this.scoreA = scoreA;
        this.scoreB = scoreB;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload, so callers always pass a parent, which is used for layout
     * params even when attachToParent is false.
     */
    public static PlayerRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.row_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlayerRowBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            // id is updated before each lookup so the throw below can name the one that failed.
            id = ViewIds.playerA;
            CustomFontTextView playerA = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (playerA == null) {
                break missingId;
            }

            id = ViewIds.playerB;
            CustomFontTextView playerB = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (playerB == null) {
                break missingId;
            }

            id = ViewIds.scoreA;
            TextView scoreA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreA == null) {
                break missingId;
            }

            id = ViewIds.scoreB;
            TextView scoreB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreB == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root is cast to LinearLayout.
            return new PlayerRowBinding((LinearLayout) rootView, playerA, playerB, scoreA, scoreB);
        }
        // For example, if scoreB alone is absent, the first three lookups succeed and the message
        // names the scoreB id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
