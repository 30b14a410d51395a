/*
 * Shows a history of manifested guides as a pager with one page per guide, prev/next buttons, a
 * "Guia n de total" label, pull to refresh and a delete FAB. The presenter fills the pager through
 * showGuiasManifestasdas, shows or hides the FAB and the refresh indicator, and is told of page
 * changes, refreshes and delete taps. totalGuiasManifestadas keeps the last list size, which
 * drives the label and button enabling.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityHistorialGuiaManifestadaBinding;
import com.zenverex.pyp.presenter.HistorialGuiaManifestadaPresenter;
import com.zenverex.pyp.presenter.model.GuiaManifestadaEntity;
import com.zenverex.pyp.ui.adapter.ViewPagerAdapter;
import com.zenverex.pyp.ui.fragment.DetalleGuiaManifestadaFragment;
import com.zenverex.pyp.view.HistorialGuiaManifestadaView;

import java.util.List;

public class HistorialGuiaManifestadaActivity extends BActivity
    implements HistorialGuiaManifestadaView {

  private HistorialGuiaManifestadaPresenter presenter;
  private ActivityHistorialGuiaManifestadaBinding binding;

  /**
   * Size of the last list shown; the label and next button check read it.
   */
  private int totalGuiasManifestadas = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityHistorialGuiaManifestadaBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setupViews();

    if (presenter == null) {
      presenter = new HistorialGuiaManifestadaPresenter(this);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
  }

  /*
  HistorialGuiaManifestadaView
   */

  @Override public void showGuiasManifestasdas(List<GuiaManifestadaEntity> guiaManifestadaEntityList) {
    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    totalGuiasManifestadas = guiaManifestadaEntityList.size();
    for (int i = 0; i < guiaManifestadaEntityList.size(); i++) {
      viewPagerAdapter.addFragment(DetalleGuiaManifestadaFragment.newInstance(
          guiaManifestadaEntityList.get(i)), "DetalleGuiaManifestadaFragment");
    }

    binding.viewPager.setAdapter(viewPagerAdapter);

    // Listeners are cleared first so that repeated refreshes don't pile up copies, each calling
    // the presenter on a page change.
    binding.viewPager.clearOnPageChangeListeners();

    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {

        presenter.onPageSelectedChange(position);

        binding.lblTitleViewPager.setText(
            "Guia " + (binding.viewPager.getCurrentItem() + 1) + " de " + totalGuiasManifestadas);
        setEnableBtnsNavigationViewPager();
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });

    // The page shown by a new adapter doesn't fire onPageSelected, so the label and buttons are
    // set here too: page 0 of 5 guides shows "Guia 1 de 5".
    binding.lblTitleViewPager.setText("Guia " + (binding.viewPager.getCurrentItem() + 1) + " de " +
        totalGuiasManifestadas);
    setEnableBtnsNavigationViewPager();
  }

  @Override public void setVisibilityFab(boolean visibility) {
    if (visibility) {
      binding.fabEliminarGuia.show();
    } else {
      binding.fabEliminarGuia.hide();
    }
  }

  @Override public void setVisibilitySwipeRefreshLayout(boolean isShow) {
    binding.swipeRefreshLayout.setRefreshing(isShow);
  }

  @Override public View baseFindViewById(int viewID) {
    return findViewById(viewID);
  }

  @Override public Context getContextView() {
    return this;
  }

  private void setupViews() {
    setupToolbar(binding.toolbar);
    setScreenTitle(R.string.activity_historial_guia_man_title);

    binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
    binding.swipeRefreshLayout.setOnRefreshListener(
        () -> presenter.onSwipeRefresh()
    );

    // ViewPager clamps setCurrentItem to the page range, so a tap at either end leaves the page
    // unchanged.
    binding.btnPrev.setOnClickListener(view -> {
      binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
      setEnableBtnsNavigationViewPager();
    });

    binding.btnNext.setOnClickListener(view -> {
      binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
      setEnableBtnsNavigationViewPager();
    });

    binding.fabEliminarGuia.setOnClickListener(view -> presenter.eliminarGuiaManifestada());
  }

  /**
   * Prev is disabled on page 0 and next on the last page: with 3 guides, page 2 disables next.
   * With an empty list the last index is -1, so at page 0 prev is disabled and next stays enabled.
   */
  private void setEnableBtnsNavigationViewPager() {
    binding.btnPrev.setEnabled(binding.viewPager.getCurrentItem() != 0);
    binding.btnNext.setEnabled(binding.viewPager.getCurrentItem() != totalGuiasManifestadas - 1);
  }
}
