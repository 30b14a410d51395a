/*
 * Shows a web tracking page for a shipment code inside a WebView. A base URL is chosen once in
 * setupViews from the environment and country values of ApiRest, and every lookup appends a code
 * to it. The code can come from the "barra" entry of the launch intent's "args" bundle, from the
 * search field when Enter is released, or from a scanner result broadcast. The menu's scan action
 * opens QRScannerActivity; the result receiver is registered in onCreate and removed in onDestroy.
 */
package com.zenverex.pyp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.databinding.ActivityEtrackingBinding;

public class ETrackingActivity extends BaseActivity {

    private ActivityEtrackingBinding binding;
    /**
     * Empty until setupViews picks the base URL; every load concatenates a code onto it.
     */
    private String eTrackingURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEtrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the receiver is registered, so the base URL is set before a scan result can
        // arrive.
        setupViews();

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(resultScannReceiver, new IntentFilter("LocalActionBarcodeScanResult"));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_etracking, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }

        if (item.getItemId() == R.id.action_scan_barcode) {
            Intent intent = new Intent(this, QRScannerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("typeImpl", 2);
            intent.putExtra("args", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultScannReceiver);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);

        // environment 0 = production, country 1 = Peru
        if (ApiRest.getInstance().getENVIRONMENT() == 0) {
            if (ApiRest.getInstance().getCOUNTRY() == 1) {
                eTrackingURL = "https://tracking-pe.example/rastrear-shipper/";
            } else {
                eTrackingURL = "https://tracking-cl.example/rastrear-shipper/";
            }
        } else {
            // Any environment value other than 0 uses the second pair of addresses.
            if (ApiRest.getInstance().getCOUNTRY() == 1) {
                eTrackingURL = "http://dev-pe.example:8080/rastrear-shipper/";
            } else {
                eTrackingURL = "https://uhd-pe.example/rastrear-shipper/";
            }
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView, and returning true stops the system from
                // passing them to an outside browser.
                view.loadUrl(url);
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView wv, int newProgress) {
                // Progress is shown in one of two ways. During a pull-to-refresh, the swipe
                // indicator stays until the load reaches 100. Otherwise the top bar is reset and
                // then advanced by the new value, so a callback of 40 leaves it at 40; it is
                // hidden at 100.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    setProgress(newProgress * 1000);
                    if (newProgress == 100) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    binding.pgWebView.setProgress(0);
                    //Mostramos la barra de progreso
                    binding.pgWebView.setVisibility(View.VISIBLE);
                    setProgress(newProgress * 1000);
                    //Incrementamos
                    binding.pgWebView.incrementProgressBy(newProgress);
                    // Si llegamos al maximo ocultamos la barra
                    if (newProgress == 100) {
                        binding.pgWebView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // JavaScript and DOM storage are enabled for the tracking page, and LOAD_NO_CACHE makes
        // each load go to the network.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue_4, R.color.colorPrimary);
        // Pull-to-refresh reloads the current page; the chrome client above clears the indicator
        // when progress reaches 100.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());

        binding.txtBarra.setOnKeyListener((v, keyCode, event) -> {

            // Only the key-up of Enter triggers a load, so one press loads once. The code is
            // trimmed and the field emptied for the next entry.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                binding.webView.loadUrl(eTrackingURL +binding.txtBarra.getText().toString().trim());
                binding.txtBarra.setText("");
            }

            // Returning false lets the text field handle the key as usual.
            return false;
        });


        // Without "args" no page is loaded at start and the screen waits for typed or scanned
        // input.
        if (getIntent().hasExtra("args")) {
            String txtBarra = getIntent().getBundleExtra("args").getString("barra");
            binding.webView.loadUrl(eTrackingURL + txtBarra);
        }

    }


    private BroadcastReceiver resultScannReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is cleared so a scanned code does not mix with text typed earlier.
            binding.txtBarra.setText("");
            binding.webView.loadUrl(eTrackingURL + intent.getStringExtra("value"));
        }
    };

}
