package app.course.ui;

import androidx.fragment.app.Fragment;

/** The profile editor; GeneralFragment opens it with AADHAR (set up Aadhaar) or EDIT (edit the profile). */
public class EditProfileFragment extends Fragment {
}
