/*
 * Robolectric tests that inflate a layout, build its binding by inflate or bind, and compare every
 * checked field to the view findViewById returns for the paired id. A field wired to the wrong id
 * fails with that id's entry name. Some bindings also carry a number field, classId or variant,
 * whose value is asserted per layout. The last test removes one view and expects bind to reject
 * the layout, naming the missing id.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.assam.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding that looks its views up binds its layout: every view lands in its field. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutTest {
    /**
     * Uses the application context as it is; unlike the other binding tests, no theme is set
     * before inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Pairs of (field value, id): the field holds the layout's view with that id. */
    private static void assertViews(View root, Object... fieldsAndIds) {
        // Steps by two: element i is the field's value and element i + 1 its id, so (book.heading,
        // R.id.comboBookHeading) checks heading against findViewById(comboBookHeading); an
        // odd-length list fails with an index past the end.
        for (int i = 0; i < fieldsAndIds.length; i += 2) {
            // The id arrives boxed as an Object, so it is cast back to Integer before unboxing.
            int id = (Integer) fieldsAndIds[i + 1];
            // The id's entry name, such as comboBookHeading, becomes the failure message, so a
            // failing pair names its view; assertSame checks identity, not equality.
            assertSame(root.getResources().getResourceEntryName(id), root.findViewById(id), fieldsAndIds[i]);
        }
    }

    @Test
    public void storeItemBindingsBindTheirLayouts() {
        CourseEBookBinding book = CourseEBookBinding.inflate(inflater);
        assertViews(book.getRoot(), book.heading, R.id.comboBookHeading, book.image, R.id.comboBookImage,
                book.offerPrice, R.id.comboBookOfferPrice, book.price, R.id.comboBookPrice,
                book.priceImage, R.id.comboBookPriceImage, book.priceImage2, R.id.comboBookPriceImage2,
                book.proceedButton, R.id.comboBookProceed, book.skipButton, R.id.comboBookSkip,
                book.title, R.id.comboBookTitle, book.header, R.id.header);

        PdfItemBinding pdf = PdfItemBinding.inflate(inflater, null);
        assertViews(pdf.root, pdf.demoLayout, R.id.demo, pdf.demoButton, R.id.demo_btn, pdf.mrpText, R.id.mrp,
                pdf.mrpLayout, R.id.mrp_layout, pdf.buyButton, R.id.study_item_buy_btn,
                pdf.image, R.id.study_item_image, pdf.itemLayout, R.id.study_item_lay,
                pdf.itemLinearLayout, R.id.study_item_linear, pdf.nameText, R.id.study_item_name,
                pdf.viewButton, R.id.study_item_view_Btn);

        View card = inflater.inflate(R.layout.item_course_card, null);
        ItemCourseCardBinding course = ItemCourseCardBinding.bind(card);
        // In item_course_card the inflated root is itself both the card and the card container, so
        // both fields point at it.
        assertSame(card, course.card);
        assertSame(card, course.cardContainer);
        assertViews(card, course.courseButton, R.id.course_button, course.installmentButton, R.id.course_installment,
                course.coursePrice, R.id.course_price, course.discountRange, R.id.discount_range,
                course.examLogo, R.id.exam_logo, course.feature1, R.id.feature_1, course.feature2, R.id.feature_2,
                course.feature3, R.id.feature_3, course.feature4, R.id.feature_4, course.feature5, R.id.feature_5,
                course.freeButton, R.id.free, course.liveTagLayout, R.id.linearlivetag,
                course.liveCourse, R.id.live_course, course.liveTag, R.id.livetag, course.mrp, R.id.mrp,
                course.courseName, R.id.name, course.priceIcon, R.id.price_ic, course.priceLayout, R.id.price_layout,
                course.shareIcon, R.id.share, course.shareLayout, R.id.share_layout, course.shareText, R.id.share_tv,
                course.teacherImage, R.id.teacherImage, course.teacherLayout, R.id.teacherLayout,
                course.teacherName, R.id.teacherName, course.thumbnail, R.id.thumbnail,
                course.viewCourseButton, R.id.view_course, course.viewDetailsButton, R.id.view_details);
    }

    @Test
    public void liveClassBindingsBindTheirLayouts() {
        View panel = inflater.inflate(R.layout.layout_live_chat, null);
        LiveChatPanelBinding chat = LiveChatPanelBinding.bind(panel);
        // The panel root doubles as rootView and chatHeader.
        assertSame(panel, chat.rootView);
        assertSame(panel, chat.chatHeader);
        // The nested livePoll binding's views are checked against the panel root because they sit
        // in the same view tree.
        assertViews(panel, chat.bottomLayout, R.id.bottom_layout, chat.chatList, R.id.chat_list,
                chat.chatMode, R.id.chat_mode, chat.commentBox, R.id.comment_box, chat.disabledText, R.id.disabled_text,
                chat.hideText, R.id.hide, chat.infoLayout, R.id.info, chat.liveChatLayout, R.id.live_chat,
                chat.liveChatText, R.id.live_chat_text, chat.overlayText, R.id.overlay_text, chat.sendButton, R.id.send,
                chat.simpleMarginView1, R.id.simple_margin_view_1, chat.simpleMarginView2, R.id.simple_margin_view_2,
                chat.livePoll.root, R.id.live_class_poll, chat.livePoll.options, R.id.options,
                chat.livePoll.questionText, R.id.question_text, chat.livePoll.image, R.id.view);
        // The pinned row inside the chat panel is also a LiveItemBinding; its classId is 6 here
        // and 7 for item_live_video below, and its fields map to ids unlike their names, such as
        // ansCard to R.id.name.
        LiveItemBinding pinned = chat.pinnedLayout;
        assertEquals(6, pinned.classId);
        // getComment returns the view with id pinned_layout, and this row's root field is
        // live_chat_layout, not the panel root.
        assertViews(panel, pinned.getComment(), R.id.pinned_layout, pinned.contentLayout, R.id.comment,
                pinned.root, R.id.live_chat_layout, pinned.ansCard, R.id.name, pinned.deleteBtn, R.id.time,
                pinned.viewSolution, R.id.user_image);

        View item = inflater.inflate(R.layout.item_live_video, null);
        // bindVideo binds the same class to a different layout, so the same field names now point
        // at icon, upcomingtext and the other ids of item_live_video.
        LiveItemBinding video = LiveItemBinding.bindVideo(item);
        assertEquals(7, video.classId);
        assertSame(item, video.getRoot());
        assertViews(item, video.viewSolution, R.id.icon, video.contentLayout, R.id.upcomingtext,
                video.ansCard, R.id.viewpdfbutton, video.notesHeaderLayout, R.id.youtubelive_title,
                video.deleteBtn, R.id.youtubevideobutton);

        View question = inflater.inflate(R.layout.layout_quiz_options, null);
        QuizOptionsBinding quiz = QuizOptionsBinding.bind(question);
        assertSame(question, quiz.rootView);
        // Only options 1 and 5, with their buttons and images, are checked here.
        assertViews(question, quiz.chooseOption, R.id.choose_option, quiz.message, R.id.message,
                quiz.option1, R.id.option_1, quiz.option5, R.id.option_5, quiz.optionButton1, R.id.option_button_1,
                quiz.optionButton5, R.id.option_button_5, quiz.optionImage1, R.id.option_image_1,
                quiz.optionImage5, R.id.option_image_5, quiz.optionsHolder, R.id.options_holder,
                quiz.questionImage, R.id.question_image, quiz.questionText, R.id.question_text);
    }

    @Test
    public void cardAndRowBindingsBindTheirLayouts() {
        View card = inflater.inflate(R.layout.item_course, null);
        CourseCardBinding course = CourseCardBinding.bind(card);
        assertSame(card, course.root);
        assertSame(card, course.getRoot());
        // item_course's root is returned by root, getRoot and card alike.
        assertSame(card, course.card);
        assertViews(card, course.buyButton, R.id.buy, course.discountRange, R.id.discount_range,
                course.image, R.id.image, course.mrp, R.id.mrp, course.price, R.id.price,
                course.priceLayout, R.id.price_layout, course.shareIcon, R.id.share, course.shareLayout, R.id.share_layout,
                course.shareLabel, R.id.share_tv, course.title, R.id.title,
                course.viewCourseButton, R.id.view_course, course.viewDemoButton, R.id.view_demo,
                course.viewDetailButton, R.id.view_detail);

        View item = inflater.inflate(R.layout.item_product, null);
        ProductItemBinding product = ProductItemBinding.bind(item);
        assertSame(item, product.getRoot());
        // The product's root is both getRoot and container.
        assertSame(item, product.container);
        assertViews(item, product.buyButton, R.id.buy, product.icon, R.id.icon, product.mrpText, R.id.mrp,
                product.priceText, R.id.price, product.priceLayout, R.id.price_layout, product.titleText, R.id.title,
                product.viewButton, R.id.view, product.viewDemoButton, R.id.view_demo);

        View row = inflater.inflate(R.layout.item_notification, null);
        ItemNotificationBinding notification = ItemNotificationBinding.bind(row);
        assertSame(row, notification.getLayoutRoot());
        // The hand-built bindings take a bare ConstraintLayout or RelativeLayout with null views,
        // showing that getLayoutRoot returns the root it was given, whatever its layout type.
        ConstraintLayout constraint = new ConstraintLayout(inflater.getContext());
        assertSame(constraint, new ItemNotificationBinding(constraint, null, null, null, null, null).getLayoutRoot());
        RelativeLayout relative = new RelativeLayout(inflater.getContext());
        assertSame(relative, new ItemNotificationBinding(relative, null, null, null, null, null).getLayoutRoot());
        assertViews(row, notification.icon, R.id.icon, notification.mainLayout, R.id.main_layout,
                notification.timeText, R.id.time, notification.titleText, R.id.title, notification.viewText, R.id.view);

        View block = inflater.inflate(R.layout.layout_comments, null);
        LiveChatBinding comments = LiveChatBinding.bind(block);
        assertSame(block, comments.getRoot());
        // Field names differ from ids here: sendMessage holds R.id.chat, and chat holds
        // R.id.header_layout.
        assertViews(block, comments.sendMessage, R.id.chat, comments.chatList, R.id.chat_list,
                comments.chat, R.id.header_layout, comments.layout, R.id.view, comments.divider, R.id.view1,
                comments.viewAllComments, R.id.view_all_comments);
    }

    @Test
    public void screensBindTheirToolbar() {
        ExoPlayerBinding player = ExoPlayerBinding.inflate(inflater);
        View screen = player.getRelativeLayout();
        // The included toolbar is reached through the player's toolbar field, cast to
        // ToolbarBinding; its views are still searched from the screen root.
        ToolbarBinding toolbar = (ToolbarBinding) player.toolbar;
        // The ids do not follow the field names: image is player_view and linearLayout is spinner.
        assertViews(screen, player.image, R.id.player_view, player.resolutionTextView, R.id.resolution_textView,
                player.linearLayout, R.id.spinner, player.timeLeft, R.id.time_left,
                player.timeLeftLayout, R.id.time_left_layout, toolbar.first, R.id.toolbar, toolbar.second, R.id.toolbar_text);

        NavigationLiveClassBinding live = NavigationLiveClassBinding.inflate(inflater);
        // This binding's variant must be 3; its toolbarLayout exposes first for R.id.toolbar and
        // fourth for tv_header_title.
        assertEquals(3, live.variant);
        assertViews(live.getRoot(), live.fragmentContainer, R.id.fragmentContainer,
                live.toolbarLayout.first, R.id.toolbar, live.toolbarLayout.fourth, R.id.tv_header_title);
    }

    @Test
    public void aMissingViewIsNamedByItsId() {
        View card = inflater.inflate(R.layout.item_course_card, null);
        // Removing mrp from its parent leaves the card without a required view, so bind throws a
        // NullPointerException whose message is com.assam.edu:id/mrp in full.
        View mrp = card.findViewById(R.id.mrp);
        ((ViewGroup) mrp.getParent()).removeView(mrp);
        assertEquals("Missing required view with ID: com.assam.edu:id/mrp",
                assertThrows(NullPointerException.class, () -> ItemCourseCardBinding.bind(card)).getMessage());

        View panel = inflater.inflate(R.layout.layout_live_chat, null);
        // The options view belongs to the nested poll layout, yet the panel's bind fails on it, so
        // a missing view in the included part also rejects the whole panel.
        View options = panel.findViewById(R.id.options);
        ((ViewGroup) options.getParent()).removeView(options);
        assertEquals("Missing required view with ID: com.assam.edu:id/options",
                assertThrows(NullPointerException.class, () -> LiveChatPanelBinding.bind(panel)).getMessage());
    }
}
