package app.course.ui;

import androidx.fragment.app.Fragment;

/** The refer-and-earn page; GeneralFragment opens it when the configuration enables referrals. */
public class ReferEarnFragment extends Fragment {
}
