package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's web API: a small HTTP server on 127.0.0.1. Its data comes from data.json
 * beside this file and is held in memory; each endpoint computes its answer from the request and
 * that data. The port is the system property backend.port, else the environment variable
 * BACKEND_PORT, else 8080 (0 picks a free port).
 */
public final class Backend {
    private static final int PAGE_SIZE = 10;
    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The status and message of the answer being computed. */
    private int status;
    private String message;
    private final SecureRandom random = new SecureRandom();
    /** The last OTP sent to each phone number or email. */
    private final Map<String, String> otps = new HashMap<>();
    private JsonObject data;

    private Backend(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static int configuredPort() {
        String port = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        return port == null ? 8080 : Integer.parseInt(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data in memory; changes hold until {@link #reset()}. */
    public JsonObject data() {
        return data;
    }

    /** The last OTP sent to the phone number or email, as the user would read it; null when none was sent. */
    public synchronized String otpSentTo(String phoneOrEmail) {
        return otps.get(phoneOrEmail);
    }

    /** Reloads the data from data.json. */
    public synchronized void reset() {
        otps.clear();
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/pdfs/")) {
            // Every PDF link of the data is served by the one sample PDF beside this file.
            try (InputStream in = Backend.class.getResourceAsStream("notes.pdf")) {
                send(exchange, 200, "application/pdf", in.readAllBytes());
            }
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            query.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("/images/")) {
            try (InputStream in = Backend.class.getResourceAsStream("placeholder.png")) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
            return;
        }
        JsonObject body = new JsonObject();
        synchronized (this) {
            status = 200;
            message = "ok";
            try {
                body.add("data", answer(path, query, host));
            } catch (Refusal refusal) {
                status = refusal.status;
                message = refusal.getMessage();
                body.add("data", JsonNull.INSTANCE);
            }
            if (body.get("data").isJsonNull() && status == 200) {
                status = 404;
                message = "No such endpoint: " + path;
            }
            body.addProperty("status", status);
            body.addProperty("message", message);
        }
        send(exchange, body.get("status").getAsInt(), "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A request the web API turns down, with its status and message. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private JsonElement answer(String path, Map<String, String> query, String host) {
        // Without a user id the user's own lists are empty.
        String userId = query.getOrDefault("user_id", "");
        switch (path) {
            case "/configuration":
                return data.get("configuration");
            case "/slider":
            case "/popups":
                return withImageUrls(data.getAsJsonArray(path.substring(1)), host);
            case "/testimonials":
            case "/free-classes":
            case "/featured-discounts":
            case "/blogs":
            case "/job-notifications":
            case "/quiz-test-series":
            case "/social-links":
            case "/faculty":
                return data.get(path.substring(1));
            case "/course-categories":
                return distinct("courses", "examCategory");
            case "/combos": {
                // Each combo with its courses.
                JsonArray combos = data.getAsJsonArray("combos").deepCopy();
                for (JsonElement combo : combos) {
                    JsonArray courses = new JsonArray();
                    for (JsonElement id : combo.getAsJsonObject().getAsJsonArray("courseIds")) {
                        courses.addAll(select("courses", "id", id.getAsString()));
                    }
                    combo.getAsJsonObject().add("courses", courses);
                }
                return combos;
            }
            case "/pdf-notes":
                return select("pdfNotes", "category", query.get("category"));
            case "/note-packs":
                return select("notePacks", "category", query.get("category"));
            case "/concept-records": {
                JsonArray records = new JsonArray();
                for (JsonElement record : select("records", "courseId", query.getOrDefault("course_id", ""))) {
                    if (field(record, "conceptid") != null && field(record, "conceptid").equals(query.get("concept_id"))) {
                        records.add(record);
                    }
                }
                return records;
            }
            case "/purchased-courses": {
                // The user's bought courses, each with what extending its validity costs.
                JsonArray bought = new JsonArray();
                for (JsonElement purchase : select("purchases", "userId", userId)) {
                    JsonObject course = select("courses", "id", field(purchase, "courseId")).get(0).getAsJsonObject().deepCopy();
                    course.add("testid", course.get("test_series_id"));
                    course.add("extendedValidity", purchase.getAsJsonObject().get("extendedValidity"));
                    course.add("extendedValidityPrice", purchase.getAsJsonObject().get("extendedValidityPrice"));
                    bought.add(course);
                }
                return bought;
            }
            case "/study-categories":
                return distinct("pdfNotes", "category");
            case "/courses": {
                JsonArray courses = new JsonArray();
                for (JsonElement course : select("courses", "trending", query.get("trending"))) {
                    if (!query.containsKey("exam_category") || query.get("exam_category").equals(field(course, "examCategory"))) {
                        courses.add(course);
                    }
                }
                return page(matching(courses, "courseName", query.get("search")), offset(query, "start"));
            }
            case "/states":
            case "/counselling":
            case "/exam-specials":
                return data.get(path.substring(1));
            case "/send-otp": {
                // A fresh four-digit OTP for the phone number or email, kept until the next one.
                String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
                otps.put(required(query, "phone"), otp);
                return new JsonObject();
            }
            case "/verify-otp": {
                String phone = required(query, "phone");
                checkOtp(phone, query.get("otp"));
                JsonArray users = select("users", "phone", phone);
                if (users.size() > 0) {
                    return users.get(0);
                }
                // The first sign-in of a phone number makes its account, with the profile still to fill.
                JsonObject user = new JsonObject();
                user.addProperty("id", String.valueOf(data.getAsJsonArray("users").size() + 100));
                user.addProperty("name", "");
                user.addProperty("phone", phone);
                data.getAsJsonArray("users").add(user);
                return user;
            }
            case "/reset-password-verify-otp":
                checkOtp(required(query, "email_or_phone"), query.get("otp"));
                return account(query.get("email_or_phone"));
            case "/change-password": {
                String accountId = required(query, "account_id");
                checkOtp(accountId, query.get("code"));
                JsonObject user = account(accountId);
                user.addProperty("password", required(query, "password"));
                otps.remove(accountId);
                return user;
            }
            case "/update-profile": {
                JsonObject user = user(required(query, "userid"));
                String[][] fields = {{"name", "name"}, {"email", "email"}, {"password", "password"}, {"state", "state"},
                    {"district", "district"}, {"info_1", "infoOne"}, {"info_2", "infoTwo"}};
                for (String[] field : fields) {
                    if (query.containsKey(field[0])) {
                        user.addProperty(field[1], query.get(field[0]));
                    }
                }
                return user;
            }
            case "/upload-aadhar": {
                JsonObject user = user(required(query, "user_id"));
                user.addProperty("aadharImage", required(query, "image"));
                return user;
            }
            case "/rate-video": {
                int rating = Integer.parseInt(required(query, "rating"));
                if (rating < 1 || rating > 5) {
                    throw new Refusal(400, "A rating is from 1 to 5 stars");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("videoId", required(query, "video_id"));
                entry.addProperty("userId", userId);
                entry.addProperty("rating", rating);
                data.getAsJsonArray("videoRatings").add(entry);
                return entry;
            }
            case "/child-courses": {
                JsonArray children = new JsonArray();
                for (JsonElement link : select("childCourses", "parentId", query.getOrDefault("parent_id", ""))) {
                    children.addAll(select("courses", "id", field(link, "courseId")));
                }
                return children;
            }
            case "/my-courses": {
                JsonArray owned = new JsonArray();
                for (JsonElement purchase : select("purchases", "userId", userId)) {
                    owned.addAll(select("courses", "id", field(purchase, "courseId")));
                }
                return owned;
            }
            case "/chat-rooms": {
                JsonArray rooms = new JsonArray();
                for (JsonElement room : select("chatRooms", "courseId", query.get("course_id"))) {
                    if (field(room, "folder").equals(query.get("folder"))) {
                        rooms.add(room);
                    }
                }
                return rooms;
            }
            case "/study-pass":
                return page(data.getAsJsonArray("studyPass"), query.containsKey("page") ? Integer.parseInt(query.get("page")) * PAGE_SIZE : null);
            case "/instructors":
                return page(matching(data.getAsJsonArray("instructors"), "name", query.get("search")), offset(query, "offset"));
            case "/teachers":
                return data.get("teachers");
            case "/subjective-tests":
                return withImageUrls(data.getAsJsonArray("subjectiveTests"), host);
            case "/subjective-results":
                return select("subjectiveResults", "userId", userId);
            case "/doubts":
                return select("doubts", "userId", userId);
            case "/course-content": {
                JsonObject content = new JsonObject();
                for (String list : new String[] {"liveClasses", "liveVideos", "records", "instructors", "feed", "comments",
                    "questions", "concepts", "courseTestSeries", "courseDoubts", "zoomClasses"}) {
                    content.add(list, select(list, "courseId", query.getOrDefault("course_id", "")));
                }
                return content;
            }
            case "/verify-pincode": {
                JsonArray places = select("pincodes", "pincode", required(query, "pincode"));
                if (places.size() == 0) {
                    throw new Refusal(404, "No delivery to this pincode");
                }
                return places.get(0);
            }
            case "/current-affairs":
                return select("currentAffairs", "type", query.get("type"));
            case "/study-material":
                return select("study-material", "category", query.get("category"));
            case "/video-links": {
                JsonArray links = new JsonArray();
                for (JsonElement link : select("videoLinks", "url", query.get("url"))) {
                    links.add(field(link, "link"));
                }
                return links;
            }
            case "/teacher-pdfs":
                return select("teacherPdfs", "teacherId", query.getOrDefault("teacher_id", ""));
            case "/offline-courses":
                return select("offlineCourses", "center", query.get("center"));
            case "/subjects":
                return select("subjects", "courseId", query.getOrDefault("course_id", ""));
            case "/topics": {
                JsonArray topics = new JsonArray();
                for (JsonElement topic : select("topics", "courseId", query.getOrDefault("course_id", ""))) {
                    if (field(topic, "subjectId").equals(query.get("subject_id"))) {
                        topics.add(topic);
                    }
                }
                return topics;
            }
            case "/user-details": {
                JsonArray users = select("users", "id", userId);
                if (users.size() == 0) {
                    throw new Refusal(401, "Session expired");
                }
                return users;
            }
            case "/update-name": {
                JsonArray users = select("users", "id", userId);
                if (users.size() == 0) {
                    throw new Refusal(401, "Session expired");
                }
                users.get(0).getAsJsonObject().addProperty("name", query.get("name"));
                message = "Name updated";
                return users.get(0);
            }
            case "/disable-account": {
                JsonArray users = select("users", "id", userId);
                if (users.size() == 0) {
                    throw new Refusal(401, "Session expired");
                }
                data.getAsJsonArray("users").remove(users.get(0));
                return users.get(0);
            }
            case "/folder-courses":
            case "/folder-free-courses":
                return withImageUrls(page(data.getAsJsonArray(path.equals("/folder-courses") ? "folderCourses" : "folderFreeCourses"),
                        Integer.parseInt(query.getOrDefault("start", "0"))), host);
            case "/purchase-notification":
                return record("purchaseNotifications", query);
            case "/payment/order": {
                JsonObject order = record("orders", query);
                order.addProperty("id", "order_" + data.getAsJsonArray("orders").size());
                order.addProperty("amount", Math.round(Double.parseDouble(query.get("price")) * 100));
                order.addProperty("currency", "INR");
                order.addProperty("key", field(data.get("payment"), "key"));
                order.addProperty("status", "created");
                return order;
            }
            case "/payment/verify": {
                // The stand-in trusts the payment id it is given; only a test's own call reaches it.
                for (JsonElement order : select("orders", "id", query.get("order_id"))) {
                    order.getAsJsonObject().addProperty("status", "paid");
                    order.getAsJsonObject().addProperty("payment_id", query.get("payment_id"));
                    return order;
                }
                return null;
            }
            case "/video-downloads":
                return select("videoDownloads", "videoId", query.getOrDefault("video_id", ""));
            case "/request-demo":
                if (select("courses", "id", query.get("course_id")).size() == 0) {
                    throw new Refusal(404, "No such course");
                }
                return record("demoRequests", query);
            case "/post-testimonial": {
                // The user's stars (1 to 5) and words, shown under the user's name.
                String name = field(user(required(query, "user_id")), "name");
                int rating = Integer.parseInt(required(query, "rating"));
                if (rating < 1 || rating > 5) {
                    throw new Refusal(400, "A rating is from 1 to 5 stars");
                }
                JsonObject testimonial = new JsonObject();
                testimonial.addProperty("name", name);
                testimonial.addProperty("message", required(query, "review"));
                testimonial.addProperty("rating", String.valueOf(rating));
                data.getAsJsonArray("testimonials").add(testimonial);
                return testimonial;
            }
            case "/upload":
                record("uploads", query);
                return new JsonPrimitive("uploads/" + data.getAsJsonArray("uploads").size());
            case "/post-doubt": {
                JsonObject doubt = new JsonObject();
                doubt.addProperty("id", String.valueOf(data.getAsJsonArray("doubts").size() + 1));
                doubt.addProperty("userId", userId);
                doubt.addProperty("courseId", query.get("course_id"));
                for (String field : new String[] {"question", "image", "audio"}) {
                    doubt.addProperty(field, query.get(field));
                }
                data.getAsJsonArray("doubts").add(doubt);
                message = "Doubt posted";
                return doubt;
            }
            case "/request-form":
                return record("requests", query);
            case "/subjective-answer":
                return record("subjectiveAnswers", query);
            case "/test-solutions":
                return select("testSolutions", "testId", query.get("test_id"));
            case "/youtube-classes":
            case "/live-videos":
                return select(path.equals("/live-videos") ? "liveVideos" : "youtubeClasses", "courseId", query.get("course_id"));
            case "/exam-papers":
                return data.get("examPapers");
            case "/products":
                return select("products", "id", query.get("id"));
            case "/social-help":
                return withImageUrls(data.getAsJsonArray("socialHelp"), host);
            case "/help-request": {
                String issue = required(query, "issue");
                JsonArray users = select("users", "id", userId);
                if (users.size() == 0) {
                    throw new Refusal(401, "Session expired");
                }
                JsonObject request = new JsonObject();
                request.addProperty("userId", userId);
                request.addProperty("userName", field(users.get(0), "name"));
                request.addProperty("dateTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString().replace('T', ' '));
                request.addProperty("issue", issue);
                request.addProperty("reasonSelect", query.getOrDefault("reason", ""));
                request.addProperty("response", "");
                request.addProperty("photo", "");
                data.getAsJsonArray("userHelp").add(request);
                return request;
            }
            case "/sign-up": {
                String phone = required(query, "phone");
                if (select("users", "phone", phone).size() > 0) {
                    throw new Refusal(409, "An account with this phone number exists");
                }
                JsonObject user = new JsonObject();
                user.addProperty("id", String.valueOf(data.getAsJsonArray("users").size() + 100));
                for (String field : new String[] {"name", "email", "password", "state", "district", "referral"}) {
                    user.addProperty(field, query.getOrDefault(field, ""));
                }
                user.addProperty("phone", phone);
                data.getAsJsonArray("users").add(user);
                return user;
            }
            case "/onboarding":
                return data.get("onboarding");
            case "/test-questions":
                return select("testQuestions", "testId", query.get("test_id"));
            case "/user-help":
                return withImageUrls(select("userHelp", "userId", userId), host);
            case "/google-drive-courses":
                return withImageUrls(select("googleDriveCourses", "teacherId", query.get("teacher_id")), host);
            case "/test-sections":
                return select("testSections", "testId", query.get("test_id"));
            case "/test-attempt": {
                JsonArray questions = new JsonArray();
                for (JsonElement question : select("testAttempts", "testId", query.get("test_id"))) {
                    if (userId.equals(field(question, "userId")) && query.getOrDefault("language", "primary").equals(field(question, "language"))) {
                        questions.add(question);
                    }
                }
                return questions;
            }
            case "/offline-centers":
                return distinct("offlineCourses", "center");
            case "/test-series":
                return data.get("testSeries");
            case "/test-series-subjects":
                return select("testSeriesSubjects", "testSeriesId", query.getOrDefault("test_series_id", ""));
            case "/test-titles":
                return select("testTitles", "subjectId", query.getOrDefault("subject_id", ""));
            case "/enroll": {
                JsonArray courses = select("courses", "id", required(query, "course_id"));
                if (courses.size() == 0 || !"0".equals(field(courses.get(0), "price"))) {
                    throw new Refusal(400, "Only a free course is joined without paying");
                }
                query.put("userId", userId);
                query.put("courseId", query.remove("course_id"));
                query.remove("user_id");
                return record("purchases", query);
            }
            case "/live-classes":
                return select("liveClasses", "courseId", query.getOrDefault("course_id", ""));
            case "/course-topics":
                return select("courseTopics", "courseId", query.getOrDefault("course_id", ""));
            case "/concepts":
                return selectWhere("concepts", "courseId", query.get("course_id"), "topicId", query.get("topic_id"));
            case "/course-payments":
                return selectWhere("coursePayments", "userId", userId, "courseId", query.get("course_id"));
            case "/discount": {
                JsonArray coupons = select("coupons", "code", required(query, "coupon").trim().toUpperCase(Locale.ROOT));
                JsonArray items = select("10".equals(query.get("item_type")) ? "folderCourses" : "courses", "id", required(query, "item_id"));
                if (coupons.size() == 0 || items.size() == 0) {
                    throw new Refusal(400, "Invalid coupon");
                }
                long paise = Math.round(Double.parseDouble(field(items.get(0), "price"))
                        * (100 - coupons.get(0).getAsJsonObject().get("percent").getAsInt()));
                JsonObject discount = new JsonObject();
                discount.addProperty("price", new BigDecimal(paise).movePointLeft(2).stripTrailingZeros().toPlainString());
                return discount;
            }
            case "/quiz": {
                JsonObject quiz = quiz(query.get("quiz_title_id")).deepCopy();
                // The answers stay here.
                quiz.getAsJsonArray("questions").forEach(question -> question.getAsJsonObject().remove("answer"));
                return quiz;
            }
            case "/quiz-submit": {
                JsonObject quiz = quiz(query.get("quiz_title_id"));
                String[] answers = query.getOrDefault("answers", "").split(",");
                JsonArray questions = quiz.getAsJsonArray("questions");
                int score = 0;
                for (int i = 0; i < questions.size() && i < answers.length; i++) {
                    score += field(questions.get(i), "answer").equals(answers[i]) ? 1 : 0;
                }
                JsonObject attempt = new JsonObject();
                attempt.addProperty("userId", userId);
                attempt.addProperty("quizTitleId", query.get("quiz_title_id"));
                attempt.addProperty("title", field(quiz, "title"));
                attempt.addProperty("score", score + "/" + questions.size());
                data.getAsJsonArray("quizRecords").add(attempt);
                return attempt;
            }
            case "/quiz-records":
                return select("quizRecords", "userId", userId);
            case "/quiz-record": {
                JsonArray attempts = selectWhere("quizRecords", "userId", userId, "quizTitleId", query.get("quiz_title_id"));
                if (attempts.size() == 0) {
                    throw new Refusal(404, "No record of this quiz");
                }
                return attempts.get(attempts.size() - 1);
            }
            default:
                return null;
        }
    }

    private JsonObject quiz(String quizTitleId) {
        JsonArray quizzes = select("quizzes", "quizTitleId", quizTitleId == null ? "" : quizTitleId);
        if (quizzes.size() == 0) {
            throw new Refusal(404, "No such quiz");
        }
        return quizzes.get(0).getAsJsonObject();
    }

    /** The items of a list whose first field equals the first value and whose second equals the second. */
    private JsonArray selectWhere(String list, String field, String value, String otherField, String otherValue) {
        JsonArray items = new JsonArray();
        for (JsonElement item : select(list, field, value == null ? "" : value)) {
            if (otherValue != null && otherValue.equals(field(item, otherField))) {
                items.add(item);
            }
        }
        return items;
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, "Missing " + name);
        }
        return value;
    }

    private void checkOtp(String phoneOrEmail, String otp) {
        if (otp == null || !otp.equals(otps.get(phoneOrEmail))) {
            throw new Refusal(401, "Invalid OTP");
        }
    }

    private JsonObject user(String id) {
        JsonArray users = select("users", "id", id);
        if (users.size() == 0) {
            throw new Refusal(404, "No such user");
        }
        return users.get(0).getAsJsonObject();
    }

    /** The user whose phone number or email this is. */
    private JsonObject account(String phoneOrEmail) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (phoneOrEmail.equals(field(user, "phone")) || phoneOrEmail.equals(field(user, "email"))) {
                return user.getAsJsonObject();
            }
        }
        throw new Refusal(404, "No account with this phone number or email");
    }

    /** The items whose field holds the search text, ignoring case; a null search matches all. */
    private static JsonArray matching(JsonArray items, String field, String search) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            String value = field(item, field);
            if (search == null || value != null && value.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        return found;
    }

    private static Integer offset(Map<String, String> query, String name) {
        return query.containsKey(name) ? Integer.valueOf(query.get(name)) : null;
    }

    /** A page of items from the offset on; all of them without an offset. */
    private static JsonArray page(JsonArray items, Integer offset) {
        if (offset == null) {
            return items;
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + PAGE_SIZE); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** The distinct values of a field over a list, each as an item with that field. */
    private JsonArray distinct(String list, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement item : data.getAsJsonArray(list)) {
            values.add(field(item, field));
        }
        JsonArray items = new JsonArray();
        for (String value : values) {
            JsonObject item = new JsonObject();
            item.addProperty(field, value);
            items.add(item);
        }
        return items;
    }

    /** Adds the request's values to a list of the data (made when missing); the answer is the new item. */
    private JsonObject record(String list, Map<String, String> query) {
        if (!data.has(list)) {
            data.add(list, new JsonArray());
        }
        JsonObject item = new JsonObject();
        query.forEach(item::addProperty);
        data.getAsJsonArray(list).add(item);
        return item;
    }

    /** The items of a list whose field equals the given value; a null value matches all. */
    private JsonArray select(String list, String field, String value) {
        JsonArray items = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (value == null || value.equals(field(item, field))) {
                items.add(item);
            }
        }
        return items;
    }

    private static String field(JsonElement item, String name) {
        JsonElement value = item.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Copies the answer with each relative image or PDF path ("images/...", "pdfs/...") turned into a URL on this server. */
    private static JsonElement withImageUrls(JsonElement answer, String host) {
        JsonElement copy = answer.deepCopy();
        addHost(copy, host);
        return copy;
    }

    private static void addHost(JsonElement element, String host) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> addHost(item, host));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && (value.getAsString().startsWith("images/") || value.getAsString().startsWith("pdfs/"))) {
                    entry.setValue(new JsonPrimitive(host + value.getAsString()));
                } else {
                    addHost(value, host);
                }
            }
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
