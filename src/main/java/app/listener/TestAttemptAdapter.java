/*
 * Shows the questions of a test attempt as cards. Null entries in the list appear as loading rows.
 * Each card shows its number, the question text in either a math view or a web view, an optional
 * section label, and a tint from the attempt type. When the secondary list has items and the
 * fragment reports it active, the secondary question text at the same position replaces the
 * primary text. addQuestions appends to the primary list, and to the secondary list when that
 * exists, then rebinds every row.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuestionItemBinding;
import app.callbacks.TestAttemptListener;
import app.clicklisteners.ClosePaymentListener;
import app.clicklisteners.MathViewLongClickListener;
import app.course.ui.TestAttemptFragment;
import app.loadingview.LoadingItemBinding;
import app.util.AppUtils;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.assam.edu.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TestAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * May hold null entries. getItemViewType turns each null into a loading row, which
    * onBindViewHolder leaves as inflated.
    */
   public List<NewTestQuestionCombinedModel> questions;
   /**
    * Parallel to questions by index: the entry at position i is the alternative for question i.
    * Whenever this list is non-empty it must be at least as long as questions, or get(position)
    * throws during bind.
    */
   public ArrayList secondaryItems;
   public final TestAttemptListener listener;
   public final TestAttemptFragment fragment;

   public TestAttemptAdapter(TestAttemptListener listener, TestAttemptFragment fragment) {
      super();
      this.listener = listener;
      this.fragment = fragment;
      this.questions = new ArrayList();
   }

   /**
    * Returns a new list of each non-null entry's question model, in input order. For example, [A,
    * null, B] gives [A's model, B's model].
    */
   public final List<TestQuestionModel> toQuestionModels(List<NewTestQuestionCombinedModel> list) {
      ArrayList questionModels = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         NewTestQuestionCombinedModel combinedModel = (NewTestQuestionCombinedModel)next;
         if (combinedModel != null) {
            questionModels.add(combinedModel.getQuestionModel());
         }
      }

      return questionModels;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Loading holders fail this check, so their rows get no binding work.
      if (holder instanceof TestAttemptAdapter.QuestionViewHolder) {
         QuestionViewHolder viewHolder = (TestAttemptAdapter.QuestionViewHolder)holder;
         // A row reaching here has a non-null entry, since null entries get the loading view type.
         NewTestQuestionCombinedModel model = this.questions.get(position);
         NewTestQuestionCombinedModel secondaryModel = null;
         // The secondary entry is fetched whenever the list has items. Its text is used only if
         // the fragment also reports the secondary as active.
         if (!AppUtils.isNullOrEmpty(this.secondaryItems)) {
            ArrayList secondary = this.secondaryItems;
            secondaryModel = (NewTestQuestionCombinedModel)secondary.get(position);
         }

         QuestionItemBinding binding = viewHolder.binding;
         // Numbers are 1-based: position 0 shows "1".
         binding.number.setText(String.valueOf(position + 1));
         String questionText = model.getQuestionModel().getQuestion();
         if (secondaryModel != null && this.fragment.isSecondaryActive()) {
            questionText = secondaryModel.getQuestionModel().getQuestion();
         }

         ((AdvancedWebView)binding.solutionWebView).setOnLongClickListener(WebViewLongClickListener.INSTANCE);
         ((MathView)binding.solutionMathView).setOnLongClickListener(MathViewLongClickListener.INSTANCE);
         // A question with text makes exactly one of the two solution views visible. Which one
         // depends on the text. A question without text hides both.
         if (!AppUtils.isNullOrEmpty(questionText)) {
            // MathML questions go to the math view, everything else to the web view
            if (StringsKt.contains(questionText, "</math>", false)) {
               ((AdvancedWebView)binding.solutionWebView).setVisibility(View.GONE);
               ((MathView)binding.solutionMathView).setVisibility(View.VISIBLE);
               ((MathView)binding.solutionMathView).setText(questionText);
            } else {
               ((AdvancedWebView)binding.solutionWebView).setVisibility(View.VISIBLE);
               ((MathView)binding.solutionMathView).setVisibility(View.GONE);
               ((AdvancedWebView)binding.solutionWebView).c(questionText);
            }
         } else {
            ((AdvancedWebView)binding.solutionWebView).setVisibility(View.GONE);
            ((MathView)binding.solutionMathView).setVisibility(View.GONE);
         }

         // The section card shows only for a non-empty section. Otherwise it is hidden, so a
         // recycled card does not keep an old label.
         if (!AppUtils.isNullOrEmpty(model.getSection())) {
            ((CardView)binding.sectionCard).setVisibility(View.VISIBLE);
            ((TextView)binding.sectionText).setText(model.getSection());
         } else {
            ((CardView)binding.sectionCard).setVisibility(View.GONE);
         }

         // A null type throws here, because switching on an enum dereferences it. correct is
         // tinted green, wrong red, and unattempted or any other value grey.
         AttemptType type = model.getType();
         switch (type) {
            case correct:
               binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(((CardView)binding.root).getContext(), R.color.green_500));
               break;
            case wrong:
               binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(((CardView)binding.root).getContext(), R.color.red_500));
               break;
            case unattempted:
               binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(((CardView)binding.root).getContext(), R.color.grey_40));
               break;
            default:
               binding.typeView.setBackgroundTintList(ContextCompat.getColorStateList(((CardView)binding.root).getContext(), R.color.grey_40));
               break;
         }

         ((CardView)binding.root).setOnClickListener(new QuestionClickListener(this, secondaryModel, model, position));
         ((Button)binding.fullSolutionButton).setOnClickListener(new ClosePaymentListener(binding, 12));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Type 0 gives a question card and any other value the loading row, matching the 0 and 1
      // that getItemViewType returns.
      if (viewType == 0) {
         View questionView = android.support.v4.media.a_2.f(parent, R.layout.new_test_attempt_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");
         holder = new TestAttemptAdapter.QuestionViewHolder(questionView);
      } else {
         View loadingView = android.support.v4.media.a_2.f(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   \u2026m_loading, parent, false)");
         holder = new TestAttemptAdapter.LoadingViewHolder(loadingView);
      }

      return holder;
   }

   /**
    * Appends rather than replaces, so loaded pages build up in order. secondaryList is appended
    * only when secondaryItems already exists; this method does not create it, so with a null
    * secondaryItems the second argument is ignored.
    */
   public final void addQuestions(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> secondaryList) {
      this.questions.addAll(list);
      ArrayList secondary = this.secondaryItems;
      if (secondary != null) {
         secondary.addAll(secondaryList);
      }

      // Full refresh: every row is rebound, not just the appended range.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.questions.size();
   }

   @Override
   public int getItemViewType(int position) {
      byte viewType;
      // a null entry stands for the loading row
      if (this.questions.get(position) == null) {
         viewType = 1;
      } else {
         viewType = 0;
      }

      return viewType;
   }

   public final class LoadingViewHolder extends RecyclerView.ViewHolder {
      /**
       * This holder keeps no view references, because the loading row has nothing to bind.
       */
      public LoadingViewHolder(View view) {
         super(view);
         LoadingItemBinding.bind(view);
      }
   }

   public final class QuestionViewHolder extends RecyclerView.ViewHolder {
      public final QuestionItemBinding binding;

      /**
       * Looks up seven child views in a fixed order: full_solution, number, question_solution,
       * question_solution_maths, section, section_card and type. id is set before each lookup, so
       * a null result throws an exception naming that view. The root itself is cast to CardView.
       */
      public QuestionViewHolder(View view) {
         super(view);
         int id = R.id.full_solution;
         Button fullSolutionButton = (Button) com.paytm.pgsdk.e.K(view, R.id.full_solution);
         if (fullSolutionButton != null) {
            id = R.id.number;
            TextView number = (TextView) com.paytm.pgsdk.e.K(view, R.id.number);
            if (number != null) {
               id = R.id.question_solution;
               AdvancedWebView solutionWebView = (AdvancedWebView) com.paytm.pgsdk.e.K(view, R.id.question_solution);
               if (solutionWebView != null) {
                  id = R.id.question_solution_maths;
                  MathView solutionMathView = (MathView) com.paytm.pgsdk.e.K(view, R.id.question_solution_maths);
                  if (solutionMathView != null) {
                     id = R.id.section;
                     TextView sectionText = (TextView) com.paytm.pgsdk.e.K(view, R.id.section);
                     if (sectionText != null) {
                        id = R.id.section_card;
                        CardView sectionCard = (CardView) com.paytm.pgsdk.e.K(view, R.id.section_card);
                        if (sectionCard != null) {
                           id = R.id.type;
                           View typeView = com.paytm.pgsdk.e.K(view, R.id.type);
                           if (typeView != null) {
                              this.binding = new QuestionItemBinding((CardView) view, fullSolutionButton, number, solutionWebView, solutionMathView, sectionText, sectionCard, typeView);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
