package api;

import com.appx.core.model.ComboModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DoubtModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.UpdateNameResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The calls of the app's web API. */
public interface ApiService {
    @GET("configuration")
    Call<DataResponse<ConfigurationModel>> getConfiguration();

    @GET("slider")
    Call<DataResponse<List<SliderModel>>> getSlider();

    @GET("testimonials")
    Call<DataResponse<List<TestimonialsDataModel>>> getTestimonials();

    @GET("course-categories")
    Call<DataResponse<List<CourseCategoryItem>>> getCourseCategories();

    /** Courses, narrowed to trending ones ("1") when trending is given. */
    @GET("courses")
    Call<DataResponse<List<CourseModel>>> getCourses(@Query("trending") String trending);

    @GET("child-courses")
    Call<DataResponse<List<CourseModel>>> getChildCourses(@Query("parent_id") String parentId);

    @GET("my-courses")
    Call<DataResponse<List<CourseModel>>> getMyCourses(@Query("user_id") String userId);

    @GET("doubts")
    Call<DataResponse<List<DoubtModel>>> getDoubts(@Query("user_id") String userId);

    @GET("combos")
    Call<DataResponse<List<ComboModel>>> getCombos();

    @GET("popups")
    Call<DataResponse<List<PopUpModel>>> getPopUps();

    @GET("user-details")
    Call<GeneralResponse> getUserDetails(@Query("user_id") int userId);

    @FormUrlEncoded
    @POST("update-name")
    Call<UpdateNameResponse> updateUserName(@Field("user_id") String userId, @Field("name") String name);

    @FormUrlEncoded
    @POST("disable-account")
    Call<DataResponse<GeneralModel>> disableAccount(@Field("user_id") String userId);

    /** The chat rooms of a course; folder is "1" for a folder course. */
    @GET("chat-rooms")
    Call<DataResponse<List<FolderCourseChatRoomModel>>> getChatRooms(@Query("course_id") String courseId, @Query("folder") String folder);

    /** A page of ten study-pass teachers (the first is page 0); all of them without a page. */
    @GET("study-pass")
    Call<DataResponse<List<StudyPassDataModel>>> getStudyPass(@Query("page") Integer page);

    @GET("teachers")
    Call<DataResponse<List<TeacherModel>>> getTeachers();

    /** Ten instructors from the offset on. */
    @GET("instructors")
    Call<DataResponse<List<TeacherModel>>> getInstructors(@Query("offset") Integer offset);

    @GET("subjective-tests")
    Call<DataResponse<List<TestSubjectiveModel>>> getSubjectiveTests();

    @GET("subjective-results")
    Call<DataResponse<List<TestSubjectiveModel>>> getSubjectiveResults(@Query("user_id") String userId);
}
