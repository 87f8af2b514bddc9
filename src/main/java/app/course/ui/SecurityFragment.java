package app.course.ui;

import androidx.fragment.app.Fragment;

/** The security page, where the password is changed; GeneralFragment opens it. */
public class SecurityFragment extends Fragment {
}
