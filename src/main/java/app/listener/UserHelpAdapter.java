/*
 * Shows a user's help requests as cards with name, posted time, issue, query, response and an
 * optional photo. onCreateViewHolder inflates my_help_item, requires six child views and wraps
 * them in a VideoCardBinding handed to a new holder. onBindViewHolder fills that holder's own
 * binding from the model at the position, converting the stored UTC timestamp to Asia/Kolkata
 * time.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoCardBinding;
import app.util.AppUtils;

import com.appx.core.model.UserHelpDataModel;
import com.assam.edu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class UserHelpAdapter extends RecyclerView.Adapter {
   public List<UserHelpDataModel> helpList;
   /**
    * Holds the binding of the most recently created holder only. onBindViewHolder reads each
    * holder's own binding instead.
    */
   public VideoCardBinding binding;

   /**
    * The list is kept by reference, so rows follow its current contents once the adapter is
    * notified.
    */
   public UserHelpAdapter(@NonNull List<UserHelpDataModel> helpList) {
      this.helpList = helpList;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = androidx.activity.k_2.b(parent, R.layout.my_help_item, parent, false);
      // id is set before each lookup, so a null result throws an exception naming the missing
      // view. The order is issue, name, photo, posted on, reason, response.
      int id = R.id.user_help_issue;
      TextView issueText = (TextView) com.paytm.pgsdk.e.K(view, R.id.user_help_issue);
      if (issueText != null) {
         id = R.id.user_help_name;
         TextView nameText = (TextView) com.paytm.pgsdk.e.K(view, R.id.user_help_name);
         if (nameText != null) {
            id = R.id.user_help_photo;
            ImageView photoImage = (ImageView) com.paytm.pgsdk.e.K(view, R.id.user_help_photo);
            if (photoImage != null) {
               id = R.id.user_help_posted_on;
               TextView postedOnText = (TextView) com.paytm.pgsdk.e.K(view, R.id.user_help_posted_on);
               if (postedOnText != null) {
                  id = R.id.user_help_reason;
                  TextView reasonText = (TextView) com.paytm.pgsdk.e.K(view, R.id.user_help_reason);
                  if (reasonText != null) {
                     id = R.id.user_help_response;
                     TextView responseText = (TextView) com.paytm.pgsdk.e.K(view, R.id.user_help_response);
                     if (responseText != null) {
                        this.binding = new VideoCardBinding((CardView) view, issueText, nameText, photoImage, postedOnText, reasonText, responseText);
                        return new HelpViewHolder(this.binding);
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      HelpViewHolder helpViewHolder = (HelpViewHolder)holder;
      UserHelpDataModel helpModel = this.helpList.get(position);
      // Stays empty unless the model has a response, so the row then reads "Response : " with
      // nothing after it.
      String responseValue = "";
      // A null user name formats as "Name : null", and the same holds for the issue and query
      // lines below.
      String text = String.format("Name : %s", helpModel.getUserName());
      ((TextView)helpViewHolder.binding.thirdView).setText(text);
      String value = helpModel.getDateTime();
      // server time is UTC, shown in Indian time
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      // Parsed as UTC and printed with a +5:30 offset. For example, 18:30:00 UTC becomes 12:00 AM
      // of the following day in the dd MMM hh:mm aa pattern. Both formatters are created anew on
      // each bind.
      inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm aa");
      outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
      // Any parse failure, including a null or differently shaped string, prints the trace and
      // blanks the time, so one bad row does not stop the bind.
      try {
         Date date = inputFormat.parse(value);
         ((TextView)helpViewHolder.binding.firstView).setText(outputFormat.format(date));
      } catch (Exception e) {
         e.printStackTrace();
         ((TextView)helpViewHolder.binding.firstView).setText("");
      }

      value = String.format("Issue : %s", helpModel.getIssue());
      ((TextView)helpViewHolder.binding.title).setText(value);
      text = String.format("Query : %s", helpModel.getReasonSelect());
      ((TextView)helpViewHolder.binding.fourthView).setText(text);
      if (!AppUtils.isNullOrEmpty(helpModel.getResponse())) {
         value = helpModel.getResponse();
         responseValue = value;
      }

      value = String.format("Response : %s", responseValue);
      ((TextView)helpViewHolder.binding.extra).setText(value);
      // The photo view is hidden when there is no photo path and shown otherwise, so a recycled
      // card does not keep an earlier row's photo visible.
      if (AppUtils.isNullOrEmpty(helpModel.getPhoto())) {
         ((ImageView)helpViewHolder.binding.secondView).setVisibility(View.GONE);
      } else {
         ((ImageView)helpViewHolder.binding.secondView).setVisibility(View.VISIBLE);
         Context photoContext = ((CardView)helpViewHolder.binding.layout).getContext();
         ImageView photoImage = (ImageView)helpViewHolder.binding.secondView;
         String photoPath = helpModel.getPhoto();
         AppUtils.loadImage(photoContext, photoImage, photoPath);
      }

   }

   @Override
   public int getItemCount() {
      return this.helpList.size();
   }

   public final class HelpViewHolder extends RecyclerView.ViewHolder {
      public VideoCardBinding binding;

      /**
       * The root passed to the holder is the CardView stored as binding.layout, the same view
       * inflated in onCreateViewHolder.
       */
      public HelpViewHolder(VideoCardBinding binding) {
         super((CardView)binding.layout);
         this.binding = binding;
      }
   }
}
