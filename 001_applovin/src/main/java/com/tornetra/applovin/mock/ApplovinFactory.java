/*
 * Swaps real AppLovin banner, interstitial and video ad objects for mock versions during automated
 * testing. Each method receives the caller's ad object and, only while the global test flag is on,
 * loads a mock class by name and builds it with the same Context and Network. On any failure it
 * logs and hands back the caller's object.
 */
package com.tornetra.applovin.mock;

import android.content.Context;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.constant.ComConstants;
import com.tornetra.common.utils.AdLogUtil;

import java.lang.reflect.Constructor;

public class ApplovinFactory {
   public static BaseBanner createBaseBanner(Context context, Network network, BaseBanner baseBanner) {
      // With the flag off, the passed-in banner is returned untouched.
      if (ComConstants.AUTOMATIC_TEST_STATUS) {
         //自动化测试
         try {
            Class<?> clazz = Class.forName("com.tornetra.mock_util.applovin.MockAppLovinBanner");
            // The mock needs a public constructor taking exactly (Context, Network);
            // getConstructor finds no other signature.
            Constructor<?> constructor = clazz.getConstructor(Context.class, Network.class);
            AdLogUtil.Log().d("automatic_test", "applovinBanner mock");
            baseBanner = (BaseBanner) constructor.newInstance(context, network);
         } catch (Throwable e) {
            AdLogUtil.Log().e("automatic_test_error - applovinBanner");
         }
      }
      return baseBanner;
   }

   /**
    * Same reflective swap as the banner method, using the interstitial mock.
    */
   public static BaseInterstitial createBaseInterstitial(Context context, Network network, BaseInterstitial baseInterstitial) {
      if (ComConstants.AUTOMATIC_TEST_STATUS) {
         //自动化测试
         try {
            Class<?> clazz = Class.forName("com.tornetra.mock_util.applovin.MockAppLovinInterstitial");
            Constructor<?> constructor = clazz.getConstructor(Context.class, Network.class);
            AdLogUtil.Log().d("automatic_test", "applovinInterstitialAd mock");
            baseInterstitial = (BaseInterstitial) constructor.newInstance(context, network);
         } catch (Throwable e) {
            AdLogUtil.Log().e("automatic_test_error - applovinInterstitial");
         }
      }
      return baseInterstitial;
   }

   /**
    * Same swap again, using the video mock.
    */
   public static BaseVideo createBaseVideo(Context context, Network network, BaseVideo baseVideo) {
      if (ComConstants.AUTOMATIC_TEST_STATUS) {
         //自动化测试
         try {
            Class<?> clazz = Class.forName("com.tornetra.mock_util.applovin.MockAppLovinVideo");
            Constructor<?> constructor = clazz.getConstructor(Context.class, Network.class);
            AdLogUtil.Log().d("automatic_test", "applovinVideoAd mock");
            baseVideo = (BaseVideo) constructor.newInstance(context, network);
         } catch (Throwable e) {
            AdLogUtil.Log().e("automatic_test_error - applovinvideo");
         }
      }
      return baseVideo;
   }
}
