/*
 * Handles the result intent from the WeChat SDK. onCreate passes its launching intent to the
 * shared AppActivity.wxApi, which calls back onReq or onResp on this activity. onResp treats a
 * success as a login only when AppActivity.ReqState is 0: it casts the response to SendAuth.Resp
 * and forwards its code to AppActivity.listener_weiXin. Other outcomes are only logged.
 */
package com.zenvezo.kxjny.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// If wxApi is null or handleIntent throws, the trace is printed and this path never
			// reaches finish().
			AppActivity.wxApi.handleIntent(getIntent(), this);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(AppConfig.TAG, "微信回调"+resp.errCode);
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				//成功
				if(AppActivity.ReqState == 0) {
					//登陆
					AppActivity.listener_weiXin(((SendAuth.Resp) resp).code);
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
				Log.e(AppConfig.TAG,"发送取消");
				Log.e(AppConfig.TAG,"请求被拒绝");
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
				Log.e(AppConfig.TAG, "请求被拒绝");
				break;
			default:
				Log.e(AppConfig.TAG,"发送返回");
				break;
		}
		// ReqState is reset after every response, so a later success counts as a login only if the
		// caller sets it back to 0 first.
		AppActivity.ReqState = -1;
		finish();
	}
}
