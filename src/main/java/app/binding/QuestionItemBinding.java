/*
 * Stores the eight views of one question row, handed in by whoever inflates the row, so list code
 * can fill them without new lookups. It has no methods and keeps no state beyond these final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** The views of an attempted question's row (new_test_attempt_item_layout). */
public final class QuestionItemBinding {
    public final CardView root;
    public final Button fullSolutionButton;
    public final TextView number;
    public final AdvancedWebView solutionWebView;
    public final MathView solutionMathView;
    public final TextView sectionText;
    public final CardView sectionCard;
    public final View typeView;

    /**
     * root and sectionCard are both CardView, so swapping those two arguments compiles without
     * error. The solution is held both as a web view and as a MathView. The constructor checks no
     * argument for null.
     */
    public QuestionItemBinding(CardView root, Button fullSolutionButton, TextView number, AdvancedWebView solutionWebView,
            MathView solutionMathView, TextView sectionText, CardView sectionCard, View typeView) {
        this.root = root;
        this.fullSolutionButton = fullSolutionButton;
        this.number = number;
        this.solutionWebView = solutionWebView;
        this.solutionMathView = solutionMathView;
        this.sectionText = sectionText;
        this.sectionCard = sectionCard;
        this.typeView = typeView;
    }
}
