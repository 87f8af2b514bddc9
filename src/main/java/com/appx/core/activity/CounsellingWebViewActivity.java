package com.appx.core.activity;

/** The counselling's booking page at the extra url. */
public class CounsellingWebViewActivity extends WebViewActivity {
}
