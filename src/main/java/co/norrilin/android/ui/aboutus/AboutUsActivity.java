/*
 * Shows an about-us screen whose content comes from a whole view model carried in the launching
 * intent and bound into the layout through data binding.
 */
package co.norrilin.android.ui.aboutus;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.norrilin.android.databinding.ActivityAboutUsBinding;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.viewmodel.AboutUsViewModel;
import co.norrilin.life.android.R;

public class AboutUsActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);

    // The intent has to carry the view model under "aboutUsViewModel"; its title sets the screen
    // title before the same object is handed to the binding.
    AboutUsViewModel aboutUsViewModel = (AboutUsViewModel) getIntent().getSerializableExtra(
        "aboutUsViewModel");

    setTitle(aboutUsViewModel.title.get());

    binding.setViewModel(aboutUsViewModel);

    initToolbar();
  }
}
