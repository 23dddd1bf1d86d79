/*
 * Collects a visitor's gender, country, qualifications, occupation and birth year, writing each
 * choice into the SetupViewModel that is scoped to the activity and shared with the other setup
 * screens. Each text field opens its paired spinner or a year picker when tapped, and the
 * selection is copied back into the field and stored in the model. Submit disables itself and
 * calls submitData. The fragment then follows two LiveData signals from the model: one navigates
 * to the download screen, the other reveals a no-connection layout whose try-again button
 * resubmits. onCreate must run before onViewCreated, because every listener uses mViewModel.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Arrays;
import java.util.Calendar;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;

public class DemographicFormFragment extends Fragment {
    // TAG for component
    private static final String TAG = DemographicFormFragment.class.getCanonicalName();

    // Data object to share data between components
    private SetupViewModel mViewModel;

    // View objects TextInputs
    private TextInputEditText mGenderTextField;
    private TextInputEditText mCountryTextField;
    private TextInputEditText mQualificationsTextInput;
    private TextInputEditText mOccupationTextInput;
    /**
     * Filled from the year picker opened in onViewCreated; unlike the other text fields it has no
     * spinner behind it.
     */
    private TextInputEditText mBirthYearTextInput;

    // Spinners
    private Spinner mGenderSpinner;
    /**
     * Fed through setItem rather than setupSpinner, so this list has no disabled first row and no
     * bold hint styling.
     */
    private SmartMaterialSpinner<String> mCountrySpinner;
    private Spinner mQualificationsSpinner;
    private Spinner mOccupationSpinner;

    // Submit button
    private Button mSubmitButton;

    // Navigation
    private NavController navController;

    // Network error stuff
    private View networkErrorView;
    /**
     * Lives inside networkErrorView; its click listener is attached only when the network-error
     * signal turns true.
     */
    private Button tryAgainButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database and the view-model factory receive the Application rather than the fragment
        // or the activity.
        Application app = requireActivity().getApplication();

        JBTDao dataSource = JBTDatabase.getDatabase(app).jbtDao();

        SetupViewModelFactory setupViewModelFactory = new SetupViewModelFactory(dataSource, app);

        // Scoping the provider to the activity means every fragment of that activity gets the same
        // SetupViewModel instance, so values set on an earlier screen are still present here; the
        // factory is only used when that instance is first created.
        mViewModel = new ViewModelProvider(requireActivity(), setupViewModelFactory)
                .get(SetupViewModel.class);

        // Runs on every creation of this fragment, a recreation after a configuration change
        // included, not only on the first visit.
        mViewModel.setNavigatedToDataCollectionScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_demographic_form, container, false);

        // Get references to views
        // Gender
        mGenderTextField = fragmentView.findViewById(R.id.gender_text_input);
        mGenderSpinner = fragmentView.findViewById(R.id.gender_spinner);
        // setupSpinner fills the list from the string array and makes row 0 an unselectable hint.
        setupSpinner(mGenderSpinner, R.array.fragment_demographic_form_gender_spinner_options);

        // Country
        mCountryTextField = fragmentView.findViewById(R.id.country_text_field);
        mCountrySpinner = fragmentView.findViewById(R.id.country_spinner);

        // The resource array is wrapped as a List because setItem takes a list.
        mCountrySpinner.setItem(Arrays.asList(getResources().getStringArray(R.array.fragment_demographic_form_country_spinner_options)));

        // Qualifications
        mQualificationsTextInput = fragmentView.findViewById(R.id.qualifications_text_input);
        mQualificationsSpinner = fragmentView.findViewById(R.id.qualifications_spinner);
        setupSpinner(mQualificationsSpinner, R.array.fragment_demographic_form_qualification_spinner_options);

        // Occupation
        mOccupationTextInput = fragmentView.findViewById(R.id.occupation_text_input);
        mOccupationSpinner = fragmentView.findViewById(R.id.occupation_spinner);
        setupSpinner(mOccupationSpinner, R.array.fragment_demographic_form_occupation_spinner_options);

        // Birth year
        mBirthYearTextInput = fragmentView.findViewById(R.id.birth_year_text_input);

        // Submit button
        mSubmitButton = fragmentView.findViewById(R.id.submit_btn);

        // Navigation
        navController = Navigation.findNavController(container);

        // Found inside this fragment's layout; it becomes VISIBLE only when the network-error
        // signal delivers true, and nothing in this class hides it again.
        networkErrorView = fragmentView.findViewById(R.id.no_connection_layout);
        tryAgainButton = networkErrorView.findViewById(R.id.try_again_btn);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set onClick listeners
        // Gender
        mGenderTextField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick on the spinner opens its drop-down, so a tap on the field acts like
                // a tap on the spinner.
                mGenderSpinner.performClick();
            }
        });

        // Gender spinner
        mGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Row 0 is the hint; a spinner reports its initial selection through
                // onItemSelected once the adapter is set, and this guard keeps that callback from
                // writing the hint into the field and the model.
                if (position > 0) {
                    String genderName = (String) adapterView.getItemAtPosition(position);
                    mGenderTextField.setText(genderName);
                    mViewModel.setGender(genderName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Country
        mCountryTextField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCountrySpinner.performClick();
            }
        });

        // Country spinner
        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No position check here: every position, 0 included, is written to the model and
                // the field.
                String countryName = (String) parent.getItemAtPosition(position);
                mViewModel.setCountry(countryName);
                mCountryTextField.setText(countryName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Qualifications
        mQualificationsTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQualificationsSpinner.performClick();
            }
        });

        // Qualifications spinner
        mQualificationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same hint-row guard as the gender spinner: position 0 is never stored.
                if (position > 0) {
                    String qualificationName = (String) adapterView.getItemAtPosition(position);
                    mQualificationsTextInput.setText(qualificationName);
                    mViewModel.setQualifications(qualificationName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Occupation
        mOccupationTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOccupationSpinner.performClick();
            }
        });

        // Occupation spinner
        mOccupationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same hint-row guard: only positions 1 and above reach the model.
                if (position > 0) {
                    String occupationName = (String) adapterView.getItemAtPosition(position);
                    mOccupationTextInput.setText(occupationName);
                    mViewModel.setOccupation(occupationName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Birth year
        mBirthYearTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Birth year range, from 6 - 100 years ago
                Calendar today = Calendar.getInstance();
                // With current year Y the choices run from Y-100 to Y-6, inclusive, which is 95
                // selectable years.
                final int currentYear = today.get(Calendar.YEAR);
                final int maxBirthYear = currentYear - 6;
                final int minBirthYear = currentYear - 100;

                // Create new builder
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getActivity(),
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // selectedMonth is ignored; only the year is shown and stored.
                                mBirthYearTextInput.setText(Integer.toString(selectedYear));
                                mViewModel.setBirthYear(selectedYear);
                            }
                        }, maxBirthYear, 0);

                // setYearRange limits the picker to the range computed above, so no year outside
                // it can reach setBirthYear.
                builder.showYearOnly()
                        .setYearRange(minBirthYear, maxBirthYear)
                        .build()
                        .show();
            }
        });

        // Submit button
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before submitData stops a double tap from submitting twice;
                // nothing in this class re-enables it, so a retry after a network error goes
                // through the try-again button.
                v.setEnabled(false);
                mViewModel.submitData();
            }
        });

        // Bound to the view lifecycle, so the observer is removed with the view; LiveData hands
        // its current value to a newly added observer, so a value already true navigates as soon
        // as the view is created again.
        mViewModel.getNavigateToContentDownloadScreen().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Navigate to download fragment
                    navController.navigate(DemographicFormFragmentDirections.actionDemographicFormFragmentToDownloadFragment());
                }
            }
        });

        // Only true is acted on; a later false leaves the error layout visible, unlike the
        // language screen, which hides it.
        mViewModel.getShowNetworkErrorScreen().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Show "no connection" view
                    networkErrorView.setVisibility(View.VISIBLE);

                    // Activate button
                    tryAgainButton.setEnabled(true);

                    // OnClick listener
                    tryAgainButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabled until the next true emission of the error signal re-enables
                            // it, which limits it to one retry per failure.
                            v.setEnabled(false);

                            mViewModel.submitData();
                        }
                    });
                }
            }
        });
    }

    /**
     * This method sets the items from a given resource array and it disables the first element of the
     * drop down list
     *
     * @param spinner An allocated spinner in memory
     * @param arrayResId The resource id of the array containing the elements to fill the spinner
     */
    private void setupSpinner(Spinner spinner, int arrayResId) {
        // An anonymous ArrayAdapter subclass overrides how rows are enabled and drawn without
        // needing a separate adapter class.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item,
                Arrays.asList(getResources().getStringArray(arrayResId))) {
            @Override
            public boolean isEnabled(int position) {
                // Returning false for row 0 makes the hint row untappable in the drop-down; every
                // other row stays selectable.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textview = (TextView) view;
                if (position == 0) { // Show the 0 element (the hint) in bold
                    textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
                } else { // The other rows are regular, also in a recycled hint row
                    // Typeface.create with NORMAL derives a regular face from the current,
                    // possibly bold, one; passing a bold typeface straight to setTypeface with
                    // NORMAL would leave it bold.
                    textview.setTypeface(Typeface.create(textview.getTypeface(), Typeface.NORMAL));
                }
                return view;
            }
        };

        // The open drop-down uses a different row layout from the closed spinner, which keeps
        // simple_spinner_item.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }
}
