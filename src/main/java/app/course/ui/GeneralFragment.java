/*
 * Shows the signed-in user's profile in a pull-to-refresh screen and links from it to the edit,
 * security, referral and account dialogs. onCreateView inflates the layout and looks up every
 * required child view into a GeneralBinding, and it throws if any of them is absent. onViewCreated
 * then starts the first load, wires the click handlers, underlines the link labels and sets which
 * sections are visible from preferences and the cached configuration. fetchUserDetails checks
 * connectivity and requests the details by the session's user id. On success it fills the fields,
 * caches the first record as JSON and toggles the password and Aadhaar sections; a 401 ends the
 * session through logout. Every method here reads binding, so the onCreateView-then-onViewCreated
 * order must hold before any fetch or listener runs.
 */
package app.course.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.assam.edu.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.binding.GeneralBinding;
import app.listener.ClickDispatcher;
import home.HomeFragment;
import api.ApiClient;
import app.util.AppUtils;
import config.FeatureFlags;

/**
 * Members used here but not declared, such as userSession, sharedPreferences, context and logout,
 * come from BaseFragment. The fields below are public, and UpdateNameCallback reads binding,
 * activity, userSession and logout through its fragment reference.
 */
public class GeneralFragment extends BaseFragment {
    /**
     * Holds the views collected in onCreateView. It stays null until onCreateView returns
     * successfully, and each method and callback below dereferences it without a check.
     */
    public GeneralBinding binding;
    /**
     * Assigned in onViewCreated before the first request is enqueued. The 401 branches here and in
     * UpdateNameCallback pass it as the context for the session-timeout step, so they depend on
     * that assignment having happened.
     */
    public FragmentActivity activity;
    /**
     * Used in onViewCreated as both the span start and the span flags. For the 15-character
     * "Update Password" label, setSpan(span, 0, 15, 0) underlines the whole string.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Taken from the id of the first returned record after a successful fetch. It stays null until
     * then and keeps its last value after later failures.
     */
    public String userId;

    /**
     * Replaces whatever is in setting_fragment_container with a new SecurityFragment. The
     * transaction is recorded on the back stack under "Security", so pressing Back returns to this
     * screen. It needs an attached activity, because getActivity() is dereferenced directly.
     */
    public final void openSecurityFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("Security");
        ft.replace(R.id.setting_fragment_container, new SecurityFragment());
        ft.commit();
    }

    /**
     * Reports only whether an active network exists. It does not check that the network is
     * connected or can reach the server. The result is a boxed Boolean, which the caller unboxes
     * in its if.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no default network, so the method returns false and
        // the caller takes the offline path without making any request.
        return activeNetworkInfo != null;
    }

    /**
     * Reloads the profile from the server. When offline, it stops the spinner, swaps the profile
     * layout for the no-internet view, hides Save and returns without sending a request. When
     * online, the call is enqueued asynchronously, so the method returns at once and the callback
     * below updates the views when the reply arrives.
     */
    public final void fetchUserDetails() {
        if (!isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
            return;
        }

        // The session's user id string is parsed to an int before the call is built. A non-numeric
        // id therefore throws NumberFormatException here, and no request is sent.
        ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(userSession.getUserId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                // Replies with a non-2xx status go to the else branch below. A successful reply
                // whose data is null leaves every view as it was and only stops the spinner.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        List<GeneralModel> data = response.body().getData();
                        // Only the first record in the list is used. It is serialized with Gson
                        // and stored under USER_DETAILS in sharedPreferences, replacing any copy
                        // an earlier fetch wrote.
                        sharedPreferences.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
                        binding.generalName.setText(data.get(0).getName());
                        binding.generalMobileNo.setText(data.get(0).getPhone());
                        binding.generalEmailId.setText(data.get(0).getEmail());
                        binding.generalUserName.setText(data.get(0).getUsername());
                        // The password from the reply is placed into the TextInputEditText as
                        // returned; this class does not hide or transform it.
                        binding.generalPassword.setText(data.get(0).getPassword());
                        // District and the two info values are written only when they are
                        // non-empty. An empty value therefore leaves whatever text the view
                        // already held instead of clearing it.
                        if (!AppUtils.isNullOrEmpty(data.get(0).getDistrict()))
                            binding.district.setText(data.get(0).getDistrict());
                        if (!AppUtils.isNullOrEmpty(data.get(0).getInfoOne())) {
                            // The info values also go to the default shared preferences of the
                            // session's context, under info_1 and info_2. This is a separate write
                            // from the USER_DETAILS entry above.
                            PreferenceManager.getDefaultSharedPreferences(userSession.context).edit().putString("info_1", data.get(0).getInfoOne()).apply();
                            binding.infoOne.setText(data.get(0).getInfoOne());
                        }
                        if (!AppUtils.isNullOrEmpty(data.get(0).getInfoTwo())) {
                            PreferenceManager.getDefaultSharedPreferences(userSession.context).edit().putString("info_2", data.get(0).getInfoTwo()).apply();
                            binding.infoTwo.setText(data.get(0).getInfoTwo());
                        }
                        // The Update Password link is shown only when the returned password is
                        // non-empty; an empty string hides it.
                        if (data.get(0).getPassword().isEmpty()) {
                            binding.updatePassword.setVisibility(View.GONE);
                        } else {
                            binding.updatePassword.setVisibility(View.VISIBLE);
                        }

                        userId = data.get(0).getId();

                        // Reaching this point means data arrived, so the profile layout replaces
                        // any no-internet view that an earlier failed attempt left showing.
                        binding.generalLayout.setVisibility(View.VISIBLE);
                        binding.generalNoInternet.setVisibility(View.GONE);

                        // The Aadhaar section appears only when the feature flag is on and the
                        // reply carries both an image field and a status. If any of the three is
                        // missing, the section is hidden entirely.
                        if (FeatureFlags.isAadhaarEnabled() && data.get(0).getAadharImage() != null && data.get(0).getAadharStatus() != null) {
                            binding.aadharLayout.setVisibility(View.VISIBLE);
                            // An empty image with status 0 shows the setup button in place of the
                            // status label. Every other combination of image and status hides the
                            // button and shows the label.
                            if (AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                binding.setupAadhar.setVisibility(View.VISIBLE);
                                binding.status.setVisibility(View.GONE);
                            } else {
                                binding.setupAadhar.setVisibility(View.GONE);
                                binding.status.setVisibility(View.VISIBLE);
                                // Text and colour are set in only two cases: an image with status
                                // 0 gives the yellow in-progress text, and an image with status 1
                                // gives the green approved text. Any other pair, such as an empty
                                // image with status 1, or status 2, shows the label with whatever
                                // text it held before.
                                if (!AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                    binding.status.setText("Aadhaar Verification is in Progress");
                                    binding.status.setTextColor(ContextCompat.getColor(context, R.color.yellow_800));
                                }
                                if (!AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 1) {
                                    binding.status.setText("Aadhaar Approved");
                                    binding.status.setTextColor(ContextCompat.getColor(context, R.color.green_800));
                                }
                            }
                        } else
                            binding.aadharLayout.setVisibility(View.GONE);

                        // Refresh the greeting shown in the home screen header
                        if (HomeFragment.greetingHolder != null) {
                            // Reads the name from the home screen owner's session, not from the
                            // record just fetched. A non-empty name becomes the hello_ string, a
                            // space, the first name and "!". An empty or null name falls back to
                            // the hello_blank string.
                            if (!AppUtils.isNullOrEmpty(HomeFragment.greetingHolder.owner.userSession.getUserName())) {
                                String format = String.format("%s %s!", AppUtils.getString(R.string.hello_), AppUtils.getFirstName(HomeFragment.greetingHolder.owner.userSession.getUserName()));
                                ((TextView) HomeFragment.greetingHolder.owner.binding.greeting).setText(format);
                            } else {
                                ((TextView) HomeFragment.greetingHolder.owner.binding.greeting).setText(AppUtils.getString(R.string.hello_blank));
                            }
                        }
                    }
                } else {
                    // A 401 shows the session-timeout message through the cached activity and then
                    // logs out. Any other error code shows the no-internet view. Unlike the
                    // offline and failure paths, that branch leaves Save visible.
                    if (401 == response.code()) {
                        androidx.appcompat.widget.a_2.j(activity, R.string.session_timeout, activity, 0);
                        logout();
                    } else {
                        binding.generalLayout.setVisibility(View.GONE);
                        binding.generalNoInternet.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every branch of onResponse that completes normally, so the spinner
                // stops whether the reply succeeded, expired the session or failed.
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable th) {
                // Transport errors reach this method instead of onResponse. The views end in the
                // same state as the offline early return at the top of fetchUserDetails.
                binding.refreshLayout.setRefreshing(false);
                binding.generalLayout.setVisibility(View.GONE);
                binding.generalNoInternet.setVisibility(View.VISIBLE);
                binding.generalSave.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates fragment_general and looks up each required child in a fixed order; the root itself
     * is the SwipeRefreshLayout. Before each lookup, i is set to that view's id. When a lookup
     * yields null, the nested ifs fall straight through to the throw, with i naming the view that
     * is missing. When every lookup succeeds, the binding is built and the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, so the returned root is a standalone
        // view; the fragment manager places it into the container later.
        View inflate = inflater.inflate(R.layout.fragment_general, null, false);
        int i = R.id.aadhar_layout;
        // Every lookup in this chain is required, including the icons and the formUser labels that
        // are not passed to GeneralBinding. Removing any of these ids from the layout therefore
        // makes view creation throw.
        LinearLayout aadharLayout = (LinearLayout) com.paytm.pgsdk.e.K(inflate, R.id.aadhar_layout);
        if (aadharLayout != null) {
            i = R.id.developer_access;
            TextView developerAccess = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.developer_access);
            if (developerAccess != null) {
                i = R.id.disable_profile;
                TextView disableProfile = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.disable_profile);
                if (disableProfile != null) {
                    i = R.id.district;
                    TextView district = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.district);
                    if (district != null) {
                        i = R.id.district_icon;
                        ImageView districtIcon = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.district_icon);
                        if (districtIcon != null) {
                            i = R.id.district_layout;
                            RelativeLayout districtLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.district_layout);
                            if (districtLayout != null) {
                                i = R.id.district_text;
                                TextView districtText = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.district_text);
                                if (districtText != null) {
                                    i = R.id.email_layout;
                                    RelativeLayout emailLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.email_layout);
                                    if (emailLayout != null) {
                                        i = R.id.formUser;
                                        TextView formUser = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser);
                                        if (formUser != null) {
                                            i = R.id.formUser2;
                                            TextView formUser2 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser2);
                                            if (formUser2 != null) {
                                                i = R.id.formUser3;
                                                TextView formUser3 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser3);
                                                if (formUser3 != null) {
                                                    i = R.id.formUser4;
                                                    TextView formUser4 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser4);
                                                    if (formUser4 != null) {
                                                        i = R.id.formUser5;
                                                        TextView formUser5 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser5);
                                                        if (formUser5 != null) {
                                                            i = R.id.general_email_id;
                                                            TextView generalEmailId = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_email_id);
                                                            if (generalEmailId != null) {
                                                                i = R.id.general_layout;
                                                                LinearLayout generalLayout = (LinearLayout) com.paytm.pgsdk.e.K(inflate, R.id.general_layout);
                                                                if (generalLayout != null) {
                                                                    i = R.id.general_mobile_no;
                                                                    TextView generalMobileNo = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_mobile_no);
                                                                    if (generalMobileNo != null) {
                                                                        i = R.id.general_name;
                                                                        TextView generalName = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_name);
                                                                        if (generalName != null) {
                                                                            i = R.id.general_no_internet;
                                                                            RelativeLayout generalNoInternet = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.general_no_internet);
                                                                            if (generalNoInternet != null) {
                                                                                i = R.id.general_password;
                                                                                TextInputEditText generalPassword = (TextInputEditText) com.paytm.pgsdk.e.K(inflate, R.id.general_password);
                                                                                if (generalPassword != null) {
                                                                                    // The inflated root is cast directly rather than
                                                                                    // looked up. The layout's root element must
                                                                                    // therefore be a SwipeRefreshLayout, or this line
                                                                                    // throws ClassCastException.
                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                                                                    i = R.id.general_save;
                                                                                    Button generalSave = (Button) com.paytm.pgsdk.e.K(inflate, R.id.general_save);
                                                                                    if (generalSave != null) {
                                                                                        i = R.id.general_user_name;
                                                                                        TextView generalUserName = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_user_name);
                                                                                        if (generalUserName != null) {
                                                                                            i = R.id.info_one;
                                                                                            TextView infoOne = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_one);
                                                                                            if (infoOne != null) {
                                                                                                i = R.id.info_one_icon;
                                                                                                ImageView infoOneIcon = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.info_one_icon);
                                                                                                if (infoOneIcon != null) {
                                                                                                    i = R.id.info_one_layout;
                                                                                                    RelativeLayout infoOneLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.info_one_layout);
                                                                                                    if (infoOneLayout != null) {
                                                                                                        i = R.id.info_one_text;
                                                                                                        TextView infoOneText = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_one_text);
                                                                                                        if (infoOneText != null) {
                                                                                                            i = R.id.info_two;
                                                                                                            TextView infoTwo = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_two);
                                                                                                            if (infoTwo != null) {
                                                                                                                i = R.id.info_two_icon;
                                                                                                                ImageView infoTwoIcon = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.info_two_icon);
                                                                                                                if (infoTwoIcon != null) {
                                                                                                                    i = R.id.info_two_layout;
                                                                                                                    RelativeLayout infoTwoLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.info_two_layout);
                                                                                                                    if (infoTwoLayout != null) {
                                                                                                                        i = R.id.info_two_text;
                                                                                                                        TextView infoTwoText = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_two_text);
                                                                                                                        if (infoTwoText != null) {
                                                                                                                            i = R.id.password_layout;
                                                                                                                            RelativeLayout passwordLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.password_layout);
                                                                                                                            if (passwordLayout != null) {
                                                                                                                                i = R.id.referrals;
                                                                                                                                TextView referrals = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.referrals);
                                                                                                                                if (referrals != null) {
                                                                                                                                    i = R.id.setup_aadhar;
                                                                                                                                    Button setupAadhar = (Button) com.paytm.pgsdk.e.K(inflate, R.id.setup_aadhar);
                                                                                                                                    if (setupAadhar != null) {
                                                                                                                                        i = R.id.status;
                                                                                                                                        TextView status = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.status);
                                                                                                                                        if (status != null) {
                                                                                                                                            i = R.id.updatePassword;
                                                                                                                                            TextView updatePassword = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.updatePassword);
                                                                                                                                            if (updatePassword != null) {
                                                                                                                                                i = R.id.update_profile;
                                                                                                                                                TextView updateProfile = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.update_profile);
                                                                                                                                                if (updateProfile != null) {
                                                                                                                                                    i = R.id.userIcon;
                                                                                                                                                    ImageView userIcon = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon);
                                                                                                                                                    if (userIcon != null) {
                                                                                                                                                        i = R.id.userIcon2;
                                                                                                                                                        ImageView userIcon2 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon2);
                                                                                                                                                        if (userIcon2 != null) {
                                                                                                                                                            i = R.id.userIcon3;
                                                                                                                                                            ImageView userIcon3 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon3);
                                                                                                                                                            if (userIcon3 != null) {
                                                                                                                                                                i = R.id.userIcon4;
                                                                                                                                                                ImageView userIcon4 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon4);
                                                                                                                                                                if (userIcon4 != null) {
                                                                                                                                                                    i = R.id.userIcon5;
                                                                                                                                                                    ImageView userIcon5 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon5);
                                                                                                                                                                    if (userIcon5 != null) {
                                                                                                                                                                        i = R.id.username_layout;
                                                                                                                                                                        RelativeLayout usernameLayout = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.username_layout);
                                                                                                                                                                        if (usernameLayout != null) {
                                                                                                                                                                            // The arguments must follow GeneralBinding's
                                                                                                                                                                            // constructor order. Adding a view means adding a
                                                                                                                                                                            // lookup above and a matching argument in the right
                                                                                                                                                                            // position here.
                                                                                                                                                                            binding = new GeneralBinding(swipeRefreshLayout, aadharLayout, developerAccess, disableProfile, district, districtLayout, emailLayout, generalEmailId, generalLayout, generalMobileNo, generalName, generalNoInternet, generalPassword, swipeRefreshLayout, generalSave, generalUserName, infoOne, infoOneLayout, infoTwo, infoTwoLayout, passwordLayout, referrals, setupAadhar, status, updatePassword, updateProfile);
                                                                                                                                                                            return swipeRefreshLayout;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because i was set just before that lookup, a
        // missing status view, for example, produces a message naming the resource name of
        // R.id.status.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView has set binding. It starts the first load, optionally opens the
     * security screen, wires every listener, underlines the link labels, and sets row and link
     * visibility from preferences and the cached configuration.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached before the request is enqueued, so the 401 path in the callback finds a non-null
        // activity when the reply arrives.
        activity = getActivity();

        // The spinner is turned on by hand because setRefreshing(true) does not fire the refresh
        // listener. The first load is therefore started by the direct call that follows.
        binding.refreshLayout.setRefreshing(true);
        fetchUserDetails();
        boolean showPassword = false;
        // getArguments() is null when the fragment was created without a bundle. The catch turns
        // the resulting exception into the default false, so a missing bundle simply skips the
        // security screen.
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When showPassword is true, the security screen replaces the container straight away,
        // while the details request may still be in flight.
        if (showPassword) openSecurityFragment();

        // The two edit entries both open EditProfileFragment and differ only in the boolean key
        // they set: AADHAR here and EDIT below. The cast assumes the host activity is a
        // DashboardActivity.
        binding.setupAadhar.setOnClickListener(v -> {
            Fragment fragment = new EditProfileFragment();

            Bundle b = new Bundle();
            b.putBoolean("AADHAR", true);
            fragment.setArguments(b);

            ((DashboardActivity)getActivity()).pushFragment(fragment, AppUtils.getString(R.string.edit_profile), true);
        });
        binding.updateProfile.setOnClickListener(v -> {
            Fragment fragment = new EditProfileFragment();

            Bundle b = new Bundle();
            b.putBoolean("EDIT", true);
            fragment.setArguments(b);

            ((DashboardActivity)getActivity()).pushFragment(fragment, AppUtils.getString(R.string.edit_profile), true);
        });

        // Pull-to-refresh sends the same request again. The swipe gesture has already turned the
        // spinner on, and each path in fetchUserDetails turns it off.
        binding.refreshLayout.setOnRefreshListener(() -> {
            fetchUserDetails();
        });

        binding.updatePassword.setOnClickListener(v -> {
            openSecurityFragment();
        });

        // Each link label is a SpannableString underlined from 0 to its own length, and it
        // replaces any text the layout gave the view. Only the developer access label comes from a
        // string resource; the others are fixed English text.
        SpannableString updatePasswordText = new SpannableString("Update Password");
        updatePasswordText.setSpan(new UnderlineSpan(), INITIAL_VALUE, updatePasswordText.length(), INITIAL_VALUE);
        binding.updatePassword.setText(updatePasswordText);

        String text = activity.getResources().getString(R.string.developer_access);
        SpannableString developerAccessText = new SpannableString(text);
        developerAccessText.setSpan(new UnderlineSpan(), INITIAL_VALUE, developerAccessText.length(), INITIAL_VALUE);
        binding.developerAccess.setText(developerAccessText);

        SpannableString updateProfileText = new SpannableString("Update Profile");
        updateProfileText.setSpan(new UnderlineSpan(), INITIAL_VALUE, updateProfileText.length(), INITIAL_VALUE);
        binding.updateProfile.setText(updateProfileText);

        SpannableString disableAccountText = new SpannableString("Disable Account");
        disableAccountText.setSpan(new UnderlineSpan(), INITIAL_VALUE, disableAccountText.length(), INITIAL_VALUE);
        binding.disableProfile.setText(disableAccountText);

        SpannableString referEarnText = new SpannableString("Refer and Earn");
        referEarnText.setSpan(new UnderlineSpan(), INITIAL_VALUE, referEarnText.length(), INITIAL_VALUE);
        binding.referrals.setText(referEarnText);

        // Disable Account and developer access open the same dialog class, told apart by the
        // boolean second argument: true here, false below. Both are non-cancelable, so Back and
        // outside taps do not dismiss them.
        binding.disableProfile.setOnClickListener(v -> {
            DialogeBoxCALL dialogeBox = new DialogeBoxCALL(GeneralFragment.this, true);
            dialogeBox.setCancelable(false);
            dialogeBox.show(getActivity().getSupportFragmentManager(), null);
        });
        // Disable Account is made visible here whatever the layout's default is, and nothing else
        // in this class hides it.
        binding.disableProfile.setVisibility(View.VISIBLE);


        // Developer access is shown only when ACTIVATE_SCREENSHOT is true in sharedPreferences.
        // The value is read once per view creation and is not read again on refresh.
        binding.developerAccess.setVisibility(sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(v -> {
            DialogeBoxCALL dialogeBox = new DialogeBoxCALL(GeneralFragment.this, false);
            dialogeBox.setCancelable(false);
            dialogeBox.show(getActivity().getSupportFragmentManager(), null);
        });

        // These rows are hidden on every view creation, and fetchUserDetails never shows them
        // again, even though it writes values into the fields around them.
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        // Save is wired here even though the offline and failure paths hide it; the handler
        // receives this fragment and the code 13.
        binding.generalSave.setOnClickListener(new ClickDispatcher(this, 13));
        // CONFIGURATION_MODEL is expected to hold ConfigurationModel JSON. When the key is absent,
        // Gson gets null and returns null, which the check below treats the same as an empty flag.
        String configuration = sharedPreferences.getString("CONFIGURATION_MODEL", null);
        ConfigurationModel configurationModel = new Gson().fromJson(configuration, ConfigurationModel.class);

        // Refer and Earn is shown only when the flag equals exactly "1". A missing model, an empty
        // flag or any other value, such as "0" or "true", hides the link.
        if(configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())){
            binding.referrals.setVisibility(View.GONE);
        }
        else{
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        }
        // The listener is attached whether or not the link is visible; it only fires when the flag
        // made the link visible.
        binding.referrals.setOnClickListener(v -> {
            Fragment fragment = new ReferEarnFragment();
            ((DashboardActivity)getActivity()).pushFragment(fragment, AppUtils.getString(R.string.refer_earn), true);
        });
    }
}
