/*
 * Binds course models into course cards for one of two screens, and the constructor used picks the
 * screen. The teacher-details constructor shows the given list unchanged. The course-screen
 * constructor can narrow the list to one sub exam category. onBindViewHolder fills text and images
 * from the model at the position and chooses between a buy state and a purchased state. It then
 * attaches new click listeners, built from this adapter and the row's model or position.
 * getItemCount and onBindViewHolder both read the courses field, so any change to it needs a
 * RecyclerView notify call before the next layout.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GoogleDriveCourseListener;
import app.clicklisteners.BaseActivity;
import app.clicklisteners.PositionClickListener;
import app.util.AppUtils;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {
   /**
    * Rows in display order. When a non-empty sub exam category is given, this is a new filtered
    * list, so later edits to the caller's list do not reach the adapter.
    */
   public List<GoogleDriveCourseModel> courses;
   public GoogleDriveCourseActivity activity;
   public GoogleDriveCourseListener listener;
   /**
    * Decides the view type: true gives type 0 and false gives type 1, and both types inflate the
    * same layout into a CourseViewHolder.
    */
   public boolean teacherMode;
   public TeacherDetailsActivity teacherActivity;
   public boolean isShareEnabled;
   public String subExamCategory;
   /**
    * Used for image loading and resource lookups during bind. It is set to whichever activity the
    * constructor received.
    */
   public BaseActivity context;

   /**
    * Teacher-details mode: the list is kept as given, the sub exam category is empty and sharing
    * is flagged on. The activity field stays null in this mode.
    */
   public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherDetailsActivity, GoogleDriveCourseListener courseListener, List list) {
      this.subExamCategory = "";
      this.courses = list;
      this.teacherActivity = teacherDetailsActivity;
      this.context = teacherDetailsActivity;
      this.listener = courseListener;
      this.teacherMode = true;
      this.isShareEnabled = true;
   }

   /**
    * Course-screen mode. subExamCategory must not be null, because equalsIgnoreCase is called on
    * it right away.
    */
   public GoogleDriveCourseAdapter(GoogleDriveCourseActivity googleDriveCourseActivity, GoogleDriveCourseListener courseListener, List list, String subExamCategory) {
      this.courses = list;
      this.activity = googleDriveCourseActivity;
      this.listener = courseListener;
      this.teacherMode = false;
      this.subExamCategory = subExamCategory;
      this.context = googleDriveCourseActivity;
      // keep only the courses of the requested sub exam category
      if (!subExamCategory.equalsIgnoreCase("")) {
         List<GoogleDriveCourseModel> filteredCourses = new ArrayList<>();
         for (GoogleDriveCourseModel course : this.courses) {
            if (course.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
               if (!this.subExamCategory.isEmpty() && course.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                  filteredCourses.add(course);
               }
               else if (this.subExamCategory.isEmpty()) {
                  filteredCourses.add(course);
               }
            }
         }
         // Kept courses stay in the same order as in the input list.
         this.courses = filteredCourses;
      }
   }

   @Override
   public int getItemCount() {
      return this.courses.size();
   }

   @Override
   public int getItemViewType(int position) {
      return this.teacherMode ? 0 : 1;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 0) {
         View view = androidx.activity.k_2.b(parent, R.layout.element_google_drive_course, parent, false);
         return new CourseViewHolder(view);
      } else {
         View view = androidx.activity.k_2.b(parent, R.layout.element_google_drive_course, parent, false);
         return new CourseViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CourseViewHolder viewHolder = (CourseViewHolder) holder;
      // The position indexes the same list, possibly filtered, whose size getItemCount reports.
      GoogleDriveCourseModel googleDriveCourseModel = courses.get(position);
      viewHolder.nameText.setText(googleDriveCourseModel.getTitle());
      // The teacher name appears twice: once as "by <name>" and once on its own. A null name shows
      // as "by null" in the label.
      viewHolder.teacherLabel.setText(String.format("by %s", googleDriveCourseModel.getTeacherName()));
      viewHolder.teacherNameText.setText(googleDriveCourseModel.getTeacherName());
      AppUtils.loadImage(context, viewHolder.teacherImage, googleDriveCourseModel.getTeacherImage());
      AppUtils.loadImage(context, viewHolder.thumbnailView, googleDriveCourseModel.getThumbnail());
      AppUtils.loadImage(context, viewHolder.examLogo, googleDriveCourseModel.getExamLogo());
      // The live icon always gets the same animated drawable, loaded as a GIF, whatever the model
      // holds.
      Glide.with(context).asGif().load(R.drawable.live_gif).into(viewHolder.liveIcon);

      // The buy state needs both conditions: isPaid, turned into text, is not "1", and price is
      // not exactly "0". For example, isPaid 0 with price "499" shows buy and View details. isPaid
      // 0 with price "0" shows purchased and hides View details. A null price counts as not "0",
      // so it shows buy.
      if (!"1".equals(String.valueOf(googleDriveCourseModel.getIsPaid())) && !"0".equals(googleDriveCourseModel.getPrice())) {
         viewHolder.courseButton.setText(context.getResources().getString(R.string.buy_course));
         viewHolder.viewDetailsButton.setVisibility(View.VISIBLE);
      } else {
         viewHolder.courseButton.setText(context.getResources().getText(R.string.purchased));
         viewHolder.viewDetailsButton.setVisibility(View.GONE);
      }

      // Listeners are replaced on every bind, so a recycled holder does not act on the previous
      // row's course. The share row gets the position and code 3, and the other views get the
      // model.
      viewHolder.courseButton.setOnClickListener(new CourseButtonClickListener(this, googleDriveCourseModel));
      viewHolder.viewDetailsButton.setOnClickListener(new ViewDetailsClickListener(this, googleDriveCourseModel));
      viewHolder.shareLayout.setOnClickListener(new PositionClickListener(this, position, 3));
      viewHolder.courseCardView.setOnClickListener(new CourseCardClickListener(this, googleDriveCourseModel));
   }

   /**
    * Holds one card's views, looked up once when the holder is created. Some views are looked up
    * into locals and not kept.
    */
   public final class CourseViewHolder extends RecyclerView.ViewHolder {
      public TextView nameText;
      public TextView teacherLabel;
      public TextView teacherNameText;
      public TextView courseButton;
      public ImageView examLogo;
      public CircleImageView teacherImage;
      public ImageView thumbnailView;
      public TextView viewDetailsButton;
      public ImageView liveIcon;
      public LinearLayout shareLayout;
      public CardView courseCardView;

      public CourseViewHolder(View view) {
         super(view);
         this.courseCardView = (CardView)view.findViewById(R.id.course_cardview);
         CardView teacherCard = (CardView)view.findViewById(R.id.teacher_card);
         this.thumbnailView = (ImageView)view.findViewById(R.id.thumbnail);
         this.liveIcon = (ImageView)view.findViewById(R.id.live_course);
         this.nameText = (TextView)view.findViewById(R.id.name);
         this.teacherLabel = (TextView)view.findViewById(R.id.teacher);
         this.teacherNameText = (TextView)view.findViewById(R.id.teacher_name);
         this.teacherImage = (CircleImageView)view.findViewById(R.id.teacher_image);
         this.viewDetailsButton = view.findViewById(R.id.view_details);
         TextView feature1 = (TextView)view.findViewById(R.id.feature_1);
         TextView feature2 = (TextView)view.findViewById(R.id.feature_2);
         TextView feature3 = (TextView)view.findViewById(R.id.feature_3);
         TextView feature4 = (TextView)view.findViewById(R.id.feature_4);
         TextView feature5 = (TextView)view.findViewById(R.id.feature_5);
         TextView feature5Duplicate = (TextView)view.findViewById(R.id.feature_5);
         this.examLogo = view.findViewById(R.id.exam_logo);
         this.courseButton = view.findViewById(R.id.course_button);
         this.shareLayout = view.findViewById(R.id.share_layout);
         // The share row is hidden in every holder, in both modes, regardless of isShareEnabled.
         this.shareLayout.setVisibility(View.GONE);
      }
   }
}
