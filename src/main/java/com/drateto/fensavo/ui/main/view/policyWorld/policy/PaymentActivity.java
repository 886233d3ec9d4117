/*
 * Shows an insurer payment page in a WebView, choosing the screen title, the page client and the
 * final URL from the intent's "from" product code and "CompID" insurer id. onCreate inflates the
 * layout and then calls loadPaymentPage. That method writes the title to the shared static
 * AppConstants.title and shows the inherited loadingDialog. It also registers two JavaScript
 * bridges through which the page ends the flow: one returns to Dashboard and the other closes this
 * screen. Every WebViewClient set here dismisses the dialog when a page finishes. Any exception
 * during setup, such as one from a missing "from" or "CompID" extra, is caught and only printed.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.policy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;

import app.fensavo.main.BuildConfig;

import app.databinding.WebViewLayoutBinding;

public class PaymentActivity extends BaseActivity {
    WebViewLayoutBinding binding;
    Context context;
    AlertDialog.Builder alertBuilder;
    /**
     * These start empty and are overwritten from the intent extras in loadPaymentPage; paymentUrl
     * stays empty when the product code matches none of the six known ones.
     */
    String fromType = "", paymentUrl = "", compId = "";

    @Override
    public void onBackPressed() {
        // When the build flag is off the back key does nothing, so leaving this screen relies on
        // the page calling one of its two bridges.
        if (BuildConfig.allowBackPress) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        loadPaymentPage();
    }

    private void loadPaymentPage() {
        try {
            alertBuilder = new AlertDialog.Builder(context);
            fromType = getIntent().getStringExtra("from");
            // Each known product code sets its own title; for an unknown code the shared title
            // keeps whatever value it held before.
            if (fromType.equals("CI")) {
                AppConstants.title = "CRITICAL ILLNESS INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            } else if (fromType.equals("PA")) {
                AppConstants.title = "PERSONAL ACCIDENT INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            } else if (fromType.equals("Health")) {
                AppConstants.title = "HEALTH INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            } else if (fromType.equals("Travel")) {
                AppConstants.title = "TRAVEL INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            } else if (fromType.equals("Motor")) {
                AppConstants.title = "CAR INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            } else if (fromType.equals("TW")) {
                AppConstants.title = "TWO WHEELER INSURANCE PAYMENT";
                paymentUrl = getIntent().getStringExtra("PaymentURL");
            }
            compId = getIntent().getStringExtra("CompID");

            binding.textView.setText(AppConstants.title);
            // Each WebViewClient below dismisses this inherited dialog in onPageFinished.
            loadingDialog.show();
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(true);
            settings.setBuiltInZoomControls(true);
            binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Page scripts reach this as ok.performClick(); CLEAR_TOP with SINGLE_TOP closes every
            // screen above an existing Dashboard and reuses that instance instead of creating a
            // new one.
            binding.webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void performClick() {
                    Intent intent = new Intent(context, Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, "ok");
            // A page call to cancel.performtryagain() just finishes this activity, returning to
            // the screen that started it.
            binding.webView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void performtryagain() {
                    finish();
                }
            }, "cancel");

            // For insurer 13 on two-wheeler or car, a location request from the page is granted
            // for its origin without being retained, and the loading dialog is dismissed at that
            // point as well.
            if ((fromType.equals("TW") || fromType.equals("Motor")) && compId.equals("13")) {
                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        callback.invoke(origin, true, false);

                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();

                    }
                });

                binding.webView.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
            } else if (((fromType.equals("TW") || fromType.equals("Motor") || fromType.equals("Travel") || fromType.equals("PA")) && compId.equals("17"))
                    || (fromType.equals("Health") && (compId.equals("10")))) {

                // For insurer 17 on two-wheeler, car, travel or personal accident, and for insurer
                // 10 on health, a certificate error also closes the screen after the base handler
                // has run.
                binding.webView.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                        // Certificate errors are handled by the platform, which cancels the load
                        super.onReceivedSslError(view, handler, error);
                        finish();
                    }
                });
            } else {
                binding.webView.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
            }

            // Relative payment paths are resolved against the site root
            if (fromType.equals("Motor") || fromType.equals("TW")) {
                // A URL that already contains the base URL followed by insurer is loaded
                // unchanged; anything else is taken as a path under base + "insurer/", so "pay/7"
                // becomes base + "insurer/pay/7".
                if (paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer") || paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer/")) {
                    binding.webView.loadUrl(paymentUrl);
                } else {
                    binding.webView.loadUrl(app.ApiClient.getBaseUrl() + "insurer/" + paymentUrl);
                }
            } else if (fromType.equals("Health")) {
                // For health, insurers 4, 5 and 10 get the raw URL with no prefix check; every
                // other insurer follows the same rule as car.
                if (compId.equals("4") || compId.equals("5") || compId.equals("10")) {
                    binding.webView.loadUrl(paymentUrl);
                } else {
                    if (paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer") || paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer/")) {
                        binding.webView.loadUrl(paymentUrl);
                    } else {
                        binding.webView.loadUrl(app.ApiClient.getBaseUrl() + "insurer/" + paymentUrl);
                    }

                }
            } else if (fromType.equals("CI") || fromType.equals("PA")) {
                // Critical illness and personal accident load the raw URL only for insurers 4 and
                // 5; insurer 10 goes through the prefix check here.
                if (compId.equals("4") || compId.equals("5")) {
                    binding.webView.loadUrl(paymentUrl);
                } else {
                    if (paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer") || paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer/")) {
                        binding.webView.loadUrl(paymentUrl);
                    } else {
                        binding.webView.loadUrl(app.ApiClient.getBaseUrl() + "insurer/" + paymentUrl);
                    }

                }
            } else {
                // Travel and any unknown product code land here; with an unknown code paymentUrl
                // is still empty, so unless compId is 4 or 5 the page loaded is base + "insurer/"
                // itself.
                if (compId.equals("4") || compId.equals("5")) {
                    binding.webView.loadUrl(paymentUrl);
                } else {
                    if (paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer") || paymentUrl.contains(app.ApiClient.getBaseUrl() + "insurer/")) {
                        binding.webView.loadUrl(paymentUrl);
                    } else {
                        binding.webView.loadUrl(app.ApiClient.getBaseUrl() + "insurer/" + paymentUrl);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
