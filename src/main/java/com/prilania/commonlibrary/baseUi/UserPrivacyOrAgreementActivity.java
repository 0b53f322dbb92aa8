/*
 * Shows either the privacy policy or the user agreement from app assets in a WebView, picked by a
 * "type" intent extra that matches a PRIVACY constant name. initView reads the chosen asset on a
 * background thread, swaps its placeholders for the app and company names passed as extras, then
 * hands the result to the UI thread for loading. Pull-to-refresh does not reload anything; once
 * content exists, it only clears the spinner after a short delay.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.widget.view.VTBRefreshLayout;

/**
 * 用户协议 / 隐私政策
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    @BindView(R2.id.tv_content)
    WebView tvContent;
    @BindView(R2.id.swipe_fresh)
    VTBRefreshLayout swipe_fresh;
    private String content = "";

    /**
     * Callers pass name() of these constants ("privacy" or "agreement") as the "type" extra, since
     * initView compares the extra by name.
     */
    public enum PRIVACY {
        privacy, agreement
    }

    private String type = "";
    private String dataInfo = "";
    //公司名称-替换
    private String replayCompanyName = "示例集团";
    private String replayAppName = "";
    private String fileName = "";
    String data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);

        swipe_fresh.setColorSchemeResources(R.color.colorGrey7D8);
        swipe_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before the text has loaded, the spinner is left running; the loader's UI-thread
                // step clears it instead.
                if(!dataInfo.isEmpty()){
                    tvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipe_fresh.setRefreshing(false);
                        }
                    },1000);
                }

            }
        });
        swipe_fresh.setOnLoadListener(new VTBRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Closing here returns before the loader thread starts, so no asset is read without a
        // type.
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");
        // The privacy text comes from an HTML file under web/, while the agreement is a .txt file;
        // both are loaded as text/html below.
        if (type.equals(PRIVACY.privacy.name())) {
            initToolBar("隐私政策");
            fileName = "web/privacy.html";
        } else if (type.equals(PRIVACY.agreement.name())) {
            initToolBar("用户协议");
            fileName = "useragreement.txt";
        }

       //读取文本后，将 *** 替换为应用名、### 替换为公司名
       new Thread(new Runnable() {
           @Override
           public void run() {
               // The asset is read off the main thread, and dataInfo is only read on the UI thread
               // after it has been set here.
               data = ResourceUtils.readAssets2String(fileName);
               // The asterisks are escaped because * is a regex quantifier; for example, "欢迎使用***"
               // with the app name "Demo" becomes "欢迎使用Demo".
               String s = data.replaceAll("\\*\\*\\*", replayAppName);
               // "###" has no special regex meaning, so it is matched literally without escaping.
               dataInfo= s.replaceAll("###",replayCompanyName);
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                       // A null base URL loads the string as an inline page, and the utf-8
                       // settings keep the Chinese text readable.
                       tvContent.loadDataWithBaseURL(null,dataInfo, "text/html", "utf-8", null);
                       swipe_fresh.setRefreshing(false);
                   }
               });
           }
       }).start();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

}
