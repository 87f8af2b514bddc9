/*
 * Holds four step layouts and a state picker. At start it fetches the state list from the API and
 * gives it to the picker as dropdown suggestions, while the step-one next button goes to
 * ClickDispatcher code 7 with this activity. The public fields states, eligibilityModel and the
 * layouts are there for that handler to read and change.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.EligibilityModel;
import com.assam.edu.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.clicklisteners.ClickDispatcher;

/** The eligibility calculator, in four steps; step one asks the state (one of the web API's states), ClickDispatcher 7. */
public class EligibilityCalculatorActivity extends AppCompatActivity {
    public AutoCompleteTextView stateInput;
    /**
     * Stays empty until the fetch succeeds, so the picker has no suggestions before then.
     */
    public final List<String> states = new ArrayList<>();
    /**
     * One model per activity, shared across all the steps.
     */
    public final EligibilityModel eligibilityModel = new EligibilityModel();
    public View stepOneLayout;
    public View stepTwoLayout;
    public View stepThreeLayout;
    public View stepFourLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        stateInput = findViewById(R.id.state_input);
        stepOneLayout = findViewById(R.id.step_one_layout);
        stepTwoLayout = findViewById(R.id.step_two_layout);
        stepThreeLayout = findViewById(R.id.step_three_layout);
        stepFourLayout = findViewById(R.id.step_four_layout);
        findViewById(R.id.step_one_next).setOnClickListener(new ClickDispatcher(this, 7));
        ApiClient.fetch(ApiClient.getInstance().getApi().getStates(), loaded -> {
            // A null result, as when the request fails, sets no adapter and leaves typing without
            // suggestions.
            if (loaded != null) {
                states.addAll(loaded);
                stateInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, states));
            }
        });
    }
}
