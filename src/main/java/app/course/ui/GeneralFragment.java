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

public class GeneralFragment extends BaseFragment {
    public GeneralBinding binding;
    public FragmentActivity activity;
    public static final int INITIAL_VALUE = 0;
    public String userId;

    public final void openSecurityFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("Security");
        ft.replace(R.id.setting_fragment_container, new SecurityFragment());
        ft.commit();
    }

    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public final void fetchUserDetails() {
        if (!isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
            return;
        }

        ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(userSession.getUserId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        List<GeneralModel> data = response.body().getData();
                        sharedPreferences.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
                        binding.generalName.setText(data.get(0).getName());
                        binding.generalMobileNo.setText(data.get(0).getPhone());
                        binding.generalEmailId.setText(data.get(0).getEmail());
                        binding.generalUserName.setText(data.get(0).getUsername());
                        binding.generalPassword.setText(data.get(0).getPassword());
                        if (!AppUtils.isNullOrEmpty(data.get(0).getDistrict()))
                            binding.district.setText(data.get(0).getDistrict());
                        if (!AppUtils.isNullOrEmpty(data.get(0).getInfoOne())) {
                            PreferenceManager.getDefaultSharedPreferences(userSession.context).edit().putString("info_1", data.get(0).getInfoOne()).apply();
                            binding.infoOne.setText(data.get(0).getInfoOne());
                        }
                        if (!AppUtils.isNullOrEmpty(data.get(0).getInfoTwo())) {
                            PreferenceManager.getDefaultSharedPreferences(userSession.context).edit().putString("info_2", data.get(0).getInfoTwo()).apply();
                            binding.infoTwo.setText(data.get(0).getInfoTwo());
                        }
                        if (data.get(0).getPassword().isEmpty()) {
                            binding.updatePassword.setVisibility(View.GONE);
                        } else {
                            binding.updatePassword.setVisibility(View.VISIBLE);
                        }

                        userId = data.get(0).getId();

                        binding.generalLayout.setVisibility(View.VISIBLE);
                        binding.generalNoInternet.setVisibility(View.GONE);

                        if (FeatureFlags.isAadhaarEnabled() && data.get(0).getAadharImage() != null && data.get(0).getAadharStatus() != null) {
                            binding.aadharLayout.setVisibility(View.VISIBLE);
                            if (AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                binding.setupAadhar.setVisibility(View.VISIBLE);
                                binding.status.setVisibility(View.GONE);
                            } else {
                                binding.setupAadhar.setVisibility(View.GONE);
                                binding.status.setVisibility(View.VISIBLE);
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
                            if (!AppUtils.isNullOrEmpty(HomeFragment.greetingHolder.owner.userSession.getUserName())) {
                                String format = String.format("%s %s!", AppUtils.getString(R.string.hello_), AppUtils.getFirstName(HomeFragment.greetingHolder.owner.userSession.getUserName()));
                                ((TextView) HomeFragment.greetingHolder.owner.binding.greeting).setText(format);
                            } else {
                                ((TextView) HomeFragment.greetingHolder.owner.binding.greeting).setText(AppUtils.getString(R.string.hello_blank));
                            }
                        }
                    }
                } else {
                    if (401 == response.code()) {
                        androidx.appcompat.widget.a_2.j(activity, R.string.session_timeout, activity, 0);
                        logout();
                    } else {
                        binding.generalLayout.setVisibility(View.GONE);
                        binding.generalNoInternet.setVisibility(View.VISIBLE);
                    }
                }
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable th) {
                binding.refreshLayout.setRefreshing(false);
                binding.generalLayout.setVisibility(View.GONE);
                binding.generalNoInternet.setVisibility(View.VISIBLE);
                binding.generalSave.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_general, null, false);
        int i = R.id.aadhar_layout;
        LinearLayout findViewById = (LinearLayout) com.paytm.pgsdk.e.K(inflate, R.id.aadhar_layout);
        if (findViewById != null) {
            i = R.id.developer_access;
            TextView findViewById2 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.developer_access);
            if (findViewById2 != null) {
                i = R.id.disable_profile;
                TextView findViewById3 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.disable_profile);
                if (findViewById3 != null) {
                    i = R.id.district;
                    TextView findViewById4 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.district);
                    if (findViewById4 != null) {
                        i = R.id.district_icon;
                        ImageView findViewById131 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.district_icon);
                        if (findViewById131 != null) {
                            i = R.id.district_layout;
                            RelativeLayout findViewById5 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.district_layout);
                            if (findViewById5 != null) {
                                i = R.id.district_text;
                                TextView findViewById6 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.district_text);
                                if (findViewById6 != null) {
                                    i = R.id.email_layout;
                                    RelativeLayout findViewById7 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.email_layout);
                                    if (findViewById7 != null) {
                                        i = R.id.formUser;
                                        TextView findViewById8 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser);
                                        if (findViewById8 != null) {
                                            i = R.id.formUser2;
                                            TextView findViewById9 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser2);
                                            if (findViewById9 != null) {
                                                i = R.id.formUser3;
                                                TextView findViewById10 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser3);
                                                if (findViewById10 != null) {
                                                    i = R.id.formUser4;
                                                    TextView findViewById113 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser4);
                                                    if (findViewById113 != null) {
                                                        i = R.id.formUser5;
                                                        TextView findViewById124 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.formUser5);
                                                        if (findViewById124 != null) {
                                                            i = R.id.general_email_id;
                                                            TextView findViewById11 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_email_id);
                                                            if (findViewById11 != null) {
                                                                i = R.id.general_layout;
                                                                LinearLayout findViewById12 = (LinearLayout) com.paytm.pgsdk.e.K(inflate, R.id.general_layout);
                                                                if (findViewById12 != null) {
                                                                    i = R.id.general_mobile_no;
                                                                    TextView findViewById112 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_mobile_no);
                                                                    if (findViewById112 != null) {
                                                                        i = R.id.general_name;
                                                                        TextView findViewById122 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_name);
                                                                        if (findViewById122 != null) {
                                                                            i = R.id.general_no_internet;
                                                                            RelativeLayout findViewById13 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.general_no_internet);
                                                                            if (findViewById13 != null) {
                                                                                i = R.id.general_password;
                                                                                TextInputEditText findViewById14 = (TextInputEditText) com.paytm.pgsdk.e.K(inflate, R.id.general_password);
                                                                                if (findViewById14 != null) {
                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                                                                    i = R.id.general_save;
                                                                                    Button findViewById15 = (Button) com.paytm.pgsdk.e.K(inflate, R.id.general_save);
                                                                                    if (findViewById15 != null) {
                                                                                        i = R.id.general_user_name;
                                                                                        TextView findViewById16 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.general_user_name);
                                                                                        if (findViewById16 != null) {
                                                                                            i = R.id.info_one;
                                                                                            TextView findViewById17 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_one);
                                                                                            if (findViewById17 != null) {
                                                                                                i = R.id.info_one_icon;
                                                                                                ImageView findViewById18 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.info_one_icon);
                                                                                                if (findViewById18 != null) {
                                                                                                    i = R.id.info_one_layout;
                                                                                                    RelativeLayout findViewById19 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.info_one_layout);
                                                                                                    if (findViewById19 != null) {
                                                                                                        i = R.id.info_one_text;
                                                                                                        TextView findViewById20 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_one_text);
                                                                                                        if (findViewById20 != null) {
                                                                                                            i = R.id.info_two;
                                                                                                            TextView findViewById21 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_two);
                                                                                                            if (findViewById21 != null) {
                                                                                                                i = R.id.info_two_icon;
                                                                                                                ImageView findViewById22 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.info_two_icon);
                                                                                                                if (findViewById22 != null) {
                                                                                                                    i = R.id.info_two_layout;
                                                                                                                    RelativeLayout findViewById23 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.info_two_layout);
                                                                                                                    if (findViewById23 != null) {
                                                                                                                        i = R.id.info_two_text;
                                                                                                                        TextView findViewById24 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.info_two_text);
                                                                                                                        if (findViewById24 != null) {
                                                                                                                            i = R.id.password_layout;
                                                                                                                            RelativeLayout findViewById25 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.password_layout);
                                                                                                                            if (findViewById25 != null) {
                                                                                                                                i = R.id.referrals;
                                                                                                                                TextView findViewById26 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.referrals);
                                                                                                                                if (findViewById26 != null) {
                                                                                                                                    i = R.id.setup_aadhar;
                                                                                                                                    Button findViewById27 = (Button) com.paytm.pgsdk.e.K(inflate, R.id.setup_aadhar);
                                                                                                                                    if (findViewById27 != null) {
                                                                                                                                        i = R.id.status;
                                                                                                                                        TextView findViewById28 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.status);
                                                                                                                                        if (findViewById28 != null) {
                                                                                                                                            i = R.id.updatePassword;
                                                                                                                                            TextView findViewById29 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.updatePassword);
                                                                                                                                            if (findViewById29 != null) {
                                                                                                                                                i = R.id.update_profile;
                                                                                                                                                TextView findViewById30 = (TextView) com.paytm.pgsdk.e.K(inflate, R.id.update_profile);
                                                                                                                                                if (findViewById30 != null) {
                                                                                                                                                    i = R.id.userIcon;
                                                                                                                                                    ImageView findViewById31 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon);
                                                                                                                                                    if (findViewById31 != null) {
                                                                                                                                                        i = R.id.userIcon2;
                                                                                                                                                        ImageView findViewById32 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon2);
                                                                                                                                                        if (findViewById32 != null) {
                                                                                                                                                            i = R.id.userIcon3;
                                                                                                                                                            ImageView findViewById33 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon3);
                                                                                                                                                            if (findViewById33 != null) {
                                                                                                                                                                i = R.id.userIcon4;
                                                                                                                                                                ImageView findViewById34 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon4);
                                                                                                                                                                if (findViewById34 != null) {
                                                                                                                                                                    i = R.id.userIcon5;
                                                                                                                                                                    ImageView findViewById35 = (ImageView) com.paytm.pgsdk.e.K(inflate, R.id.userIcon5);
                                                                                                                                                                    if (findViewById35 != null) {
                                                                                                                                                                        i = R.id.username_layout;
                                                                                                                                                                        RelativeLayout findViewById36 = (RelativeLayout) com.paytm.pgsdk.e.K(inflate, R.id.username_layout);
                                                                                                                                                                        if (findViewById36 != null) {
                                                                                                                                                                            binding = new GeneralBinding(swipeRefreshLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById7, findViewById11, findViewById12, findViewById112, findViewById122, findViewById13, findViewById14, swipeRefreshLayout, findViewById15, findViewById16, findViewById17, findViewById19, findViewById21, findViewById23, findViewById25, findViewById26, findViewById27, findViewById28, findViewById29, findViewById30);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        binding.refreshLayout.setRefreshing(true);
        fetchUserDetails();
        boolean showPassword = false;
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showPassword) openSecurityFragment();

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

        binding.refreshLayout.setOnRefreshListener(() -> {
            fetchUserDetails();
        });

        binding.updatePassword.setOnClickListener(v -> {
            openSecurityFragment();
        });

        SpannableString content = new SpannableString("Update Password");
        content.setSpan(new UnderlineSpan(), INITIAL_VALUE, content.length(), INITIAL_VALUE);
        binding.updatePassword.setText(content);

        String text = activity.getResources().getString(R.string.developer_access);
        SpannableString content2 = new SpannableString(text);
        content2.setSpan(new UnderlineSpan(), INITIAL_VALUE, content2.length(), INITIAL_VALUE);
        binding.developerAccess.setText(content2);

        SpannableString content3 = new SpannableString("Update Profile");
        content3.setSpan(new UnderlineSpan(), INITIAL_VALUE, content3.length(), INITIAL_VALUE);
        binding.updateProfile.setText(content3);

        SpannableString content4 = new SpannableString("Disable Account");
        content4.setSpan(new UnderlineSpan(), INITIAL_VALUE, content4.length(), INITIAL_VALUE);
        binding.disableProfile.setText(content4);

        SpannableString content5 = new SpannableString("Refer and Earn");
        content5.setSpan(new UnderlineSpan(), INITIAL_VALUE, content5.length(), INITIAL_VALUE);
        binding.referrals.setText(content5);

        binding.disableProfile.setOnClickListener(v -> {
            DialogeBoxCALL dialogeBox = new DialogeBoxCALL(GeneralFragment.this, true);
            dialogeBox.setCancelable(false);
            dialogeBox.show(getActivity().getSupportFragmentManager(), null);
        });
        binding.disableProfile.setVisibility(View.VISIBLE);


        binding.developerAccess.setVisibility(sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(v -> {
            DialogeBoxCALL dialogeBox = new DialogeBoxCALL(GeneralFragment.this, false);
            dialogeBox.setCancelable(false);
            dialogeBox.show(getActivity().getSupportFragmentManager(), null);
        });

        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        binding.generalSave.setOnClickListener(new ClickDispatcher(this, 13));
        String configuration = sharedPreferences.getString("CONFIGURATION_MODEL", null);
        ConfigurationModel configuration_model = new Gson().fromJson(configuration, ConfigurationModel.class);

        if(configuration_model == null || AppUtils.isNullOrEmpty(configuration_model.getEnableReferEarn())){
            binding.referrals.setVisibility(View.GONE);
        }
        else{
            binding.referrals.setVisibility(configuration_model.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        }
        binding.referrals.setOnClickListener(v -> {
            Fragment fragment = new ReferEarnFragment();
            ((DashboardActivity)getActivity()).pushFragment(fragment, AppUtils.getString(R.string.refer_earn), true);
        });
    }
}
