package api;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseContentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.ExamPaperModel;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.CaModel;
import com.appx.core.model.PincodeModel;
import com.appx.core.model.PaymentOrderModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.TopicModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UserHelpDataModel;
import com.appx.core.model.VideoDownloadModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.QuizModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.model.TestTitleModel;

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

    @GET("courses")
    Call<DataResponse<List<CourseModel>>> getCategoryCourses(@Query("exam_category") String examCategory);

    @GET("child-courses")
    Call<DataResponse<List<CourseModel>>> getChildCourses(@Query("parent_id") String parentId);

    @GET("my-courses")
    Call<DataResponse<List<CourseModel>>> getMyCourses(@Query("user_id") String userId);

    @GET("doubts")
    Call<DataResponse<List<DoubtListDataModel>>> getDoubts(@Query("user_id") String userId);

    @GET("combos")
    Call<DataResponse<List<ComboModel>>> getCombos();

    @GET("popups")
    Call<DataResponse<List<PopUpModel>>> getPopUps();

    @GET("user-details")
    Call<GeneralResponse> getUserDetails(@Query("user_id") int userId);

    /** Courses whose name holds the search text, from the start index on. */
    @GET("courses")
    Call<DataResponse<List<CourseModel>>> searchCourses(@Query("search") String search, @Query("start") int start);

    @GET("counselling")
    Call<DataResponse<List<CounsellingDataModel>>> getCounselling();

    @GET("instructors")
    Call<DataResponse<List<InstructorDataItem>>> searchInstructors(@Query("search") String search);

    @GET("states")
    Call<DataResponse<List<String>>> getStates();

    @GET("exam-specials")
    Call<DataResponse<List<ExamSpecialModel>>> getExamSpecials();
    @GET("social-help")
    Call<DataResponse<List<SocialHelpModel>>> getSocialHelp();

    @GET("user-help")
    Call<DataResponse<List<UserHelpDataModel>>> getUserHelp(@Query("user_id") String userId);

    @GET("test-questions")
    Call<DataResponse<List<TestQuestionModel>>> getTestQuestions(@Query("test_id") String testId);

    @GET("test-sections")
    Call<DataResponse<List<TestSectionServerModel>>> getTestSections(@Query("test_id") String testId);

    @FormUrlEncoded
    @POST("send-otp")
    Call<OTPSignInResponse> sendOtp(@Field("phone") String phoneOrEmail);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<OTPSignInResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("reset-password-verify-otp")
    Call<OTPSignInResponse> resetPasswordVerifyOtp(@Field("email_or_phone") String emailOrPhone, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("change-password")
    Call<OTPSignInResponse> changePassword(@Field("account_id") String accountId, @Field("password") String password,
            @Field("code") String verificationCode);

    @FormUrlEncoded
    @POST("update-profile")
    Call<OTPSignInResponse> updateProfile(@FieldMap Map<String, String> profile);

    @FormUrlEncoded
    @POST("upload-aadhar")
    Call<OTPSignInResponse> uploadAadhar(@Field("user_id") String userId, @Field("image") String image);

    @FormUrlEncoded
    @POST("rate-video")
    Call<OTPSignInResponse> rateVideo(@Field("user_id") String userId, @Field("video_id") String videoId, @Field("rating") int rating);

    /** The user's answers to a test's questions, in the test's "primary" or "secondary" language. */
    @GET("test-attempt")
    Call<DataResponse<List<NewTestQuestionCombinedModel>>> getTestAttempt(@Query("test_id") String testId,
            @Query("user_id") String userId, @Query("language") String language);

    @GET("pdf-notes")
    Call<DataResponse<List<PDFNotesDynamicDataModel>>> getPdfNotes();

    @GET("study-categories")
    Call<DataResponse<List<StudyMaterialUniqueCategoryData>>> getStudyCategories();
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
    /** Ten folder courses from the start offset. */
    @GET("folder-courses")
    Call<DataResponse<List<CourseModel>>> getFolderCourses(@Query("start") int start);

    /** Ten free folder courses from the start offset. */
    @GET("folder-free-courses")
    Call<DataResponse<List<CourseModel>>> getFolderFreeCourses(@Query("start") int start);

    /** Records that the user set out to buy a course. */
    @POST("purchase-notification")
    Call<DataResponse<PurchaseNotificationModel>> notifyPurchase(@Query("user_id") String userId,
            @Query("course_id") String courseId, @Query("course_name") String courseName,
            @Query("thumbnail") String thumbnail, @Query("test_series_id") String testSeriesId,
            @Query("item_type") int itemType);

    /** Makes a gateway order for an item; the amount is the price in paise. */
    @POST("payment/order")
    Call<DataResponse<PaymentOrderModel>> createOrder(@Query("user_id") String userId,
            @Query("item_id") int itemId, @Query("item_type") int itemType, @Query("price") double price,
            @Query("study_material") int studyMaterial, @Query("book") int book);

    /** Settles an order with the gateway's payment id; the answer read whole. */
    @POST("payment/verify")
    Call<PaymentResponse> recordPayment(@Query("user_id") String userId,
            @Query("order_id") String orderId, @Query("payment_id") String paymentId);

    /** Settles an order with the gateway's payment id. */
    @POST("payment/verify")
    Call<DataResponse<PaymentOrderModel>> verifyPayment(@Query("user_id") String userId,
            @Query("order_id") String orderId, @Query("payment_id") String paymentId);

    /** Records a request for a demo of the course, called back on the phone number. */
    @FormUrlEncoded
    @POST("request-demo")
    Call<DataResponse<Map<String, String>>> requestDemo(@Field("user_id") String userId,
            @Field("course_id") String courseId, @Field("phone") String phone);

    /** The downloads of a class video, one per quality. */
    @GET("video-downloads")
    Call<DataResponse<List<VideoDownloadModel>>> getVideoDownloads(@Query("video_id") String videoId);

    /** Google Drive courses, only the teacher's when a teacher is given. */
    @GET("google-drive-courses")
    Call<DataResponse<List<GoogleDriveCourseModel>>> getGoogleDriveCourses(@Query("teacher_id") String teacherId);

    /** Stores a file sent as Base64; the answer is its address. */
    @FormUrlEncoded
    @POST("upload")
    Call<DataResponse<String>> upload(@Field("user_id") String userId, @Field("data") String data);

    /** Posts a doubt on a course with the addresses of its photo and recording ("" for none). */
    @FormUrlEncoded
    @POST("post-doubt")
    Call<DataResponse<DoubtListDataModel>> postDoubt(@Field("user_id") String userId, @Field("course_id") String courseId,
            @Field("question") String question, @Field("image") String image, @Field("audio") String audio);

    /** Records a request for study material. */
    @FormUrlEncoded
    @POST("request-form")
    Call<DataResponse<Map<String, String>>> postRequest(@Field("user_id") String userId, @Field("exam") String exam,
            @Field("subject") String subject, @Field("topic") String topic, @Field("comment") String comment,
            @Field("user_name") String userName);

    /** Records the answer sheet (Base64) of a subjective test with the typed answer. */
    @FormUrlEncoded
    @POST("subjective-answer")
    Call<DataResponse<Map<String, String>>> uploadSubjectiveAnswer(@Field("user_id") String userId,
            @Field("test_id") String testId, @Field("answer") String answer, @Field("file") String file);

    @GET("test-solutions")
    Call<DataResponse<List<TestQuestionSolutionModel>>> getTestSolutions(@Query("test_id") String testId);

    /** The recorded YouTube classes of a course. */
    @GET("youtube-classes")
    Call<DataResponse<List<AllRecordYoutubeClassModel>>> getYoutubeClasses(@Query("course_id") String courseId);

    /** The live classes of a course, on air or to come. */
    @GET("live-videos")
    Call<DataResponse<List<LiveVideoModel>>> getLiveVideos(@Query("course_id") String courseId);

    @GET("exam-papers")
    Call<DataResponse<List<ExamPaperModel>>> getExamPapers();

    @GET("products")
    Call<DataResponse<List<ProductDataItem>>> getProducts(@Query("id") String id);
    @FormUrlEncoded
    @POST("help-request")
    Call<DataResponse<UserHelpDataModel>> sendHelpRequest(@Field("user_id") String userId, @Field("issue") String issue,
            @Field("reason") String reason);

    @FormUrlEncoded
    @POST("sign-up")
    Call<OTPSignInResponse> signUp(@FieldMap Map<String, String> account);

    @GET("onboarding")
    Call<DataResponse<List<String>>> getOnboardingPages();

    @GET("course-content")
    Call<DataResponse<CourseContentModel>> getCourseContent(@Query("course_id") String courseId);

    @GET("teacher-pdfs")
    Call<DataResponse<List<TestPdfModel>>> getTeacherPdfs(@Query("teacher_id") String teacherId);

    @GET("free-classes")
    Call<DataResponse<List<FreeClassModel>>> getFreeClasses();

    @GET("offline-courses")
    Call<DataResponse<List<OfflineCenterCourseModel>>> getOfflineCourses(@Query("center") String centerName);

    @GET("quiz-test-series")
    Call<DataResponse<List<QuizTestSeriesDataModel>>> getQuizTestSeries();

    @GET("subjects")
    Call<DataResponse<List<MyCourseStudyModel>>> getSubjects(@Query("course_id") String courseId);

    @GET("topics")
    Call<DataResponse<List<TopicModel>>> getTopics(@Query("course_id") String courseId, @Query("subject_id") String subjectId);

    /** The study material of the category; all of it for a null category. */
    @GET("study-material")
    Call<DataResponse<List<StudyModel>>> getStudyMaterial(@Query("category") String category);

    @GET("social-links")
    Call<DataResponse<List<SocialLinksModel>>> getSocialLinks();

    @GET("featured-discounts")
    Call<DataResponse<List<FeaturedDiscountDataModel>>> getFeaturedDiscounts();

    @GET("blogs")
    Call<DataResponse<List<NewBlogsDataModel>>> getBlogs();

    @GET("job-notifications")
    Call<DataResponse<List<JobNotification>>> getJobNotifications();

    /** The user's bought courses, with the price of extending each one's validity. */
    @GET("purchased-courses")
    Call<DataResponse<List<PurchasedCourseModel>>> getPurchasedCourses(@Query("user_id") String userId);

    @GET("pdf-notes")
    Call<DataResponse<List<PDFNotesDynamicDataModel>>> getCategoryPdfNotes(@Query("category") String category);

    /** The PDF notes on sale in the category (all of them without one). */
    @GET("note-packs")
    Call<DataResponse<List<PDFNotesDynamicListDataModel>>> getNotePacks(@Query("category") String category);

    @GET("subjects")
    Call<DataResponse<List<YoutubeClassStudyModel>>> getStudySubjects(@Query("course_id") String courseId);

    @GET("concept-records")
    Call<DataResponse<List<AllRecordModel>>> getConceptRecords(@Query("course_id") String courseId, @Query("concept_id") String conceptId);

    /** The price of the item with the coupon; refused when the coupon is unknown. */
    @FormUrlEncoded
    @POST("discount")
    Call<DataResponse<DiscountModel>> discount(@Field("user_id") String userId, @Field("coupon") String coupon,
            @Field("item_type") String itemType, @Field("item_id") String itemId);

    @GET("faculty")
    Call<DataResponse<List<FacultyDataModel>>> getFaculty();

    /** The playable links of a Vimeo video, best quality first. */
    @GET("video-links")
    Call<DataResponse<List<String>>> getVideoLinks(@Query("url") String url);

    /** Posts the user's testimonial: stars from 1 to 5 and the review. */
    @FormUrlEncoded
    @POST("post-testimonial")
    Call<DataResponse<TestimonialsDataModel>> postTestimonial(@Field("user_id") String userId, @Field("rating") int rating,
            @Field("review") String review);

    /** The current affairs of the type (Daily or Monthly); all of them for a null type. */
    @GET("current-affairs")
    Call<DataResponse<List<CaModel>>> getCurrentAffairs(@Query("type") String type);

    /** Where the pincode is; refused when there is no delivery there. */
    @GET("verify-pincode")
    Call<DataResponse<PincodeModel>> verifyPincode(@Query("pincode") String pincode);

    @GET("test-series")
    Call<DataResponse<List<TestSeriesModel>>> getTestSeries();

    @GET("test-series-subjects")
    Call<DataResponse<List<TestSeriesSubjectDataModel>>> getTestSeriesSubjects(@Query("test_series_id") String testSeriesId);

    @GET("test-titles")
    Call<DataResponse<List<TestTitleModel>>> getTestTitles(@Query("subject_id") String subjectId);

    /** Makes the free course one of the user's courses. */
    @FormUrlEncoded
    @POST("enroll")
    Call<DataResponse<Map<String, String>>> enroll(@Field("user_id") String userId, @Field("course_id") String courseId);

    @GET("live-classes")
    Call<DataResponse<List<NavigationLiveClassDataModel>>> getLiveClasses(@Query("course_id") String courseId);

    @GET("course-topics")
    Call<DataResponse<List<AllTopicModel>>> getCourseTopics(@Query("course_id") String courseId);

    @GET("concepts")
    Call<DataResponse<List<AllConceptModel>>> getConcepts(@Query("course_id") String courseId,
            @Query("course_type") String courseType, @Query("topic_id") String topicId);

    /** The user's payments (instalments) for the course. */
    @GET("course-payments")
    Call<DataResponse<List<MyPurchaseModel>>> getCoursePayments(@Query("user_id") String userId, @Query("course_id") String courseId);

    @GET("quiz")
    Call<DataResponse<QuizModel>> getQuiz(@Query("quiz_title_id") String quizTitleId);

    @GET("quiz-records")
    Call<DataResponse<List<AllRecordModel>>> getQuizRecords(@Query("user_id") String userId);

    /** The user's last record of the quiz. */
    @GET("quiz-record")
    Call<DataResponse<AllRecordModel>> getQuizRecord(@Query("user_id") String userId, @Query("quiz_title_id") String quizTitleId);

    /** Scores the answers (the option chosen for each question, by place, comma-separated); the answer is the record. */
    @FormUrlEncoded
    @POST("quiz-submit")
    Call<DataResponse<AllRecordModel>> submitQuiz(@Field("user_id") String userId, @Field("quiz_title_id") String quizTitleId,
            @Field("answers") String answers);

    @GET("offline-centers")
    Call<DataResponse<List<OfflineCenterModel>>> getOfflineCenters();
}
