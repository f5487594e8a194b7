/*
 * Process-wide singleton that collects device and app details, fetches and caches a remote ad
 * configuration, and provides preference, image, view and interstitial helpers around one attached
 * core. attachCore keeps the first core it is given and calls init, which starts the
 * advertising-id fetch once, reads the user agent, sets up the image loader and reads the network
 * operator; these fields then feed buildQueryBuilder and buildConfigUrl. loadConfig applies the
 * JSON cached under "config_data|key" in the "com.adlibr" preferences and calls requestConfig only
 * when that cache is missing or older than its interval. A successful response goes through
 * parseConfig, which builds a fresh AdConfig to replace config and is stored back together with
 * its timestamp and interval. release clears the singleton, so the next getInstance builds a new
 * one with every field reset.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.mocoplex.adlib.AdConfig;
import com.mocoplex.adlib.AdlibManagerCore;
import com.mocoplex.adlib.a_2;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigManager {

	/**
	 * Lazily created by getInstance without synchronization and set back to null by release.
	 */
	public static AdConfigManager instance = null;
	
	/**
	 * Filled either by the background task in fetchGaid or, in attachCore, from the stored "gaid"
	 * preference; it stays null until one of them runs.
	 */
	public String udid = null;
	public String userAgent = null;
	public String networkOperator = null;
	public String language = null;
	public String packageName = null;

	/**
	 * Set at the start of fetchGaid so that init runs the id fetch and SdkInfo setup only once per
	 * instance.
	 */
	public boolean started = false;
	
	/**
	 * Read only through getHandler, which returns null for any key not present.
	 */
	public HashMap<String, Handler> handlers = new HashMap<String, Handler>();
	
	/**
	 * The single attached core; attachCore sets it only while it is null, clearCore clears it only
	 * for the same reference, and isActiveCore compares by reference.
	 */
	public AdlibManagerCore adlibCore = null;
	
	/**
	 * attachCore sets this to true and the delayed task in showStartInterstitial clears it, so the
	 * start interstitial is posted at most once per attachment after that task has run.
	 */
	public boolean interstitialEnabled = true;

	/**
	 * Never null after construction; parseConfig replaces the whole object rather than updating
	 * fields one by one.
	 */
	public AdConfig config = null;
	
	public String configUrl = null;
	
	public static AdConfigManager getInstance()	{
		
		if ( instance == null ) {
			instance = new AdConfigManager();
		}
		
		return instance;
	}

	public AdConfigManager() {
		
		config = new AdConfig();

	}

	/**
	 * Root of this SDK's private storage inside the app's files directory; init puts the image
	 * disk cache under "/image" beneath it.
	 */
	public String getBasePath(Context context) {

		return context.getFilesDir().getAbsolutePath() + "/com.adlibr";
		
	}
	
	/**
	 * Logs the id GaidManager already holds, then fetches the advertising id on an AsyncTask
	 * worker thread. A non-empty result becomes udid and is saved as the "gaid" preference that
	 * attachCore reads on a later start; a null or empty result makes udid fall back to
	 * GaidManager's id. Because udid is written on the worker thread, query building may still see
	 * the old value for a short while.
	 */
	public void fetchGaid(final Context context) {

		started = true;
		
		GaidManager.getInstance().init(context);

		String gaid = GaidManager.getInstance().getId();

		AdLogger.getInstance().info(getClass(), gaid);

		new AsyncTask<Void, Void, String>() {
			
			@Override
			protected String doInBackground(Void... voids) {
				
				String g = null;
				
				g = GaidFetcher.getInstance().getAdvertisingId(context);
				
				AdLogger.getInstance().info(getClass(), g);
				
				if ( g != null && !g.equals("") ) {
					udid = g;
				} else {
					udid = GaidManager.getInstance().getId();
				}
				
				if ( g != null && !g.equals("") ) {

					putString(context,"gaid",g);

				}
				
				return g;
				
			}
			
		}.execute();
		
		
	}
	
	/**
	 * InterstitialManager.prepare runs on every call, while the id fetch and SdkInfo init/load run
	 * only on the first call for this instance. With a null context the user agent and
	 * image-loader steps are skipped, and the telephony lookup fails inside its own empty catch,
	 * leaving networkOperator unchanged.
	 */
	public void init(Context context) {
		
		InterstitialManager.getInstance().prepare();
		
		if ( !AdConfigManager.getInstance().isStarted() ) {

			AdConfigManager.getInstance().fetchGaid(context);
			
			SdkInfo.getInstance().init(context);
			SdkInfo.getInstance().load(context);

		}
		
		try {

			// The default WebView user agent is read once and cached; later calls keep the first
			// value.
			if ( context != null && userAgent == null ) {
				
				userAgent = WebSettings.getDefaultUserAgent(context);
				
			}
			
		} catch (Exception e) {
			
			AdLogger.getInstance().logException(getClass(), e);
			
		}
		
		try {
			if (context != null) {

					if (!ImageLoaderManager.getInstance().isInitialized()) {
						File cacheDir;
						try {
							// Uses a directory under getBasePath first; if it is still missing
							// after mkdirs, or building it throws, CacheDirFactory supplies the
							// directory instead.
							cacheDir = new File(getBasePath(context) + "/image");
	
							if (!cacheDir.exists())
								cacheDir.mkdirs();
	
							if (!cacheDir.exists()) {
								cacheDir = CacheDirFactory.getCacheDirectory(context);
							}
	
						} catch (Exception e) {
							cacheDir = CacheDirFactory.getCacheDirectory(context);
						}

						// Every image display defaults to both memory and disk caching, and the
						// disk cache is backed by the directory chosen above.
						ImageDisplayOptions defaultOptions = new ImageDisplayOptions.Builder().cacheInMemory(true)
								.cacheOnDisk(true).build();

						ImageLoaderConfig config = new ImageLoaderConfig.Builder(context)
								.defaultDisplayImageOptions(defaultOptions).diskCache(new FileCache(cacheDir)).build();

						ImageLoaderManager.getInstance().init(config);
					}
			}
		} catch (Exception e) {
			AdLogger.getInstance().logException(getClass(), e);
		}
				

		try {
			
			// Any failure here, including a missing service or a null context, is ignored and
			// networkOperator keeps its previous value.
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			networkOperator = manager.getNetworkOperatorName();
			
			AdLogger.getInstance().info(getClass(), "getNETWORKCountryIso:" + manager.getNetworkCountryIso());
			AdLogger.getInstance().info(getClass(), "getSimCountryIso:" + manager.getSimCountryIso());
			
		} catch (Exception e) {

		}
		
	}
	
	/**
	 * Builds the query shared by config requests; ver, ty, mo, br and os are always appended,
	 * while udid, agent, cc, bn and tm are appended only when known. As a side effect it refreshes
	 * language on each call and caches packageName the first time.
	 */
	public Uri.Builder buildQueryBuilder(Context context) {

		Uri.Builder mBuilder = new Uri.Builder();
	

		if (udid != null) {
			mBuilder.appendQueryParameter("udid", udid);
		}
		
		mBuilder.appendQueryParameter("ver", SdkInfo.getInstance().getVersion());

		if (userAgent != null) {
			mBuilder.appendQueryParameter("agent", userAgent);
		}

		if (context != null) {
			
			try {
			
				// Read again on every call so that a locale change shows up in the next request.
				language = context.getResources().getConfiguration().locale.getLanguage();
	
				if (packageName == null) {
					packageName = context.getPackageName();
				}
			
			} catch(Exception e) {}
			
		}

		
		if (language != null) {
			mBuilder.appendQueryParameter("cc", language);
		}

		mBuilder.appendQueryParameter("ty", "A");

		mBuilder.appendQueryParameter("mo", Build.MODEL);

		mBuilder.appendQueryParameter("br", Build.BRAND);

		mBuilder.appendQueryParameter("os", Build.VERSION.RELEASE);

		if (packageName != null) {
			mBuilder.appendQueryParameter("bn", packageName);
		}

		if (networkOperator != null) {
			mBuilder.appendQueryParameter("tm", networkOperator);
		}

		return mBuilder;

	}

	/**
	 * Returns the 32-character lowercase hex MD5 of str's bytes in the platform default charset,
	 * or null if MD5 is unavailable. Adding 0x100 and dropping the first hex digit pads each byte
	 * to two digits: byte 0x0A gives 0x10A, which is "10a", and then "0a".
	 */
	public String md5(String str) {
		
		String returnStr = null;
		
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(str.getBytes());
			byte messageDigest[] = digest.digest();

			StringBuffer md5StrBuff = new StringBuffer();

			for (int i = 0; i < messageDigest.length; i++)
				md5StrBuff.append(Integer
						.toString((0xFF & messageDigest[i]) + 0x100, 16)
						.substring(1));
			
			returnStr = md5StrBuff.toString();
			

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return returnStr;

	}

	/**
	 * Every failure, including a null core while the cached schedule is applied, ends in the empty
	 * outer catch without a request.
	 */
	public void loadConfig(final Context context, final String key, final AdlibManagerCore core) {
		
		try {
			
			if (key == null || key.equals("")) return;

			String configData = "";

			if(!key.equals("")) {
				configData = getKeyedString(context,"config_data",key);
			}
	
			AdLogger.getInstance().info(getClass(), key + " - saved config data : " + configData );
			
			// The cached text is parsed twice in separate try blocks, so a parseConfig failure
			// does not stop the xschedule string from reaching core.i, and the other way round.
			if(!configData.equals("")) {				
				try {
					JSONObject configDataJson  = new JSONObject(configData);
					AdConfigManager.getInstance().parseConfig(context,configDataJson,key, core);
				}catch(JSONException e) {}
			
				try {
					JSONObject common = new JSONObject(configData);
					if (!common.isNull("xschedule")) {
						core.i(common.getString("xschedule"));
					}
				} catch (Exception e) {}
			}
			
			// lastUpdate is in milliseconds and interval in seconds; both read 0 when nothing has
			// been stored.
			long lastUpdate = AdConfigManager.getInstance().getLongPref(context, "config_data_utime", key);
			
			long interval = AdConfigManager.getInstance().getLongPref(context, "config_data_interval", key);
			
			// Any stored interval outside 1..3600 seconds becomes 600; a missing value (0)
			// therefore means a ten-minute refresh.
			if (interval <= 0 || interval > 3600) {
				interval = 600;
			}

			if(!configData.equals("") && lastUpdate > 0) {
						
				// With interval 600 and a save made 5 minutes ago, lastUpdate is greater than now
				// minus 600000 ms, so the method returns without a request; an empty cache or a
				// lastUpdate of 0 always leads to a request.
				if(lastUpdate > ( new Date().getTime() - interval * 1000 ) ) {
					
					AdLogger.getInstance().info(getClass(), "Already you got config information.");
					
					return;
					
				} else {
					
					AdLogger.getInstance().info(getClass(), "You need to get config information.");
				}
			}
			
			// on 1 (error) the request is repeated once as a retry without a result handler
			Handler mFirstHandler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					if( msg.what == 1 ) {
						AdConfigManager.getInstance().requestConfig(context, key, core, null, true);
					}
				}
			    };
			 
			// First attempt, with retry false; this handler reacts only to message 1, so success
			// (2) and missing-data (3) messages end here. The no-argument Handler needs a Looper
			// on the calling thread, or the outer catch swallows the failure.
			AdConfigManager.getInstance().requestConfig(context, key, core, mFirstHandler, false);
			
		} catch (Exception e) {
			
		}
		
		
	}

	/**
	 * Builds the query and posts it through HttpRequest, whose outcome comes back to
	 * requestHandler as message 2 (body in obj) or message 1 (error). The caller's handler then
	 * receives 2 with the data text, 1 with an error text, or 3 on the first attempt when data is
	 * missing or cannot be parsed. On a retry the missing-data and parse cases send 1 instead of
	 * 3, and the configured URL is skipped.
	 */
	public void requestConfig(final Context context,final String key, final AdlibManagerCore core, final Handler handler, final boolean retry) {

		AdLogger.getInstance().info(getClass(),"===========requestConfig : " + key  + ", udid : " + udid + ", isRetry : " + retry + "=============");

		if (key == null || key.equals(""))
			return;

		try {

			if (context != null) {

				Uri.Builder mBuilder = AdConfigManager.getInstance().buildQueryBuilder(context);

				// buildQueryBuilder leaves out udid when it is null, so this adds the parameter
				// and every request carries one.
				if ( udid == null ) {
					mBuilder.appendQueryParameter("udid", "xxxxxxxxxx");
				}

				mBuilder.appendQueryParameter("key", key);
				
				// adDate comes from the last parsed xcommon.xad_date and is sent back as "date".
				if ( config != null ) {
					if( config.adDate != null ) {
						mBuilder.appendQueryParameter("date", config.adDate);
					}
				}
				
				// An empty query aborts before any network call and reports message 1 to the
				// caller's handler.
				if (mBuilder.build().getEncodedQuery() == null
						|| mBuilder.build().getEncodedQuery().equals("")) {

					AdLogger.getInstance().error(getClass(), "The config parameter is empty.");

					if (handler != null) {
						handler.sendMessage(Message.obtain(handler, 1, "The config parameter is empty."));
					}

					return;
				}

				// requestHandler 가 send 되었을때 동작하는 부분
				Handler requestHandler = new Handler( Looper.getMainLooper()) {

					public void handleMessage(Message msg) {

						switch (msg.what) {
						case 2:

							AdLogger.getInstance().info(getClass(), "HTTP Connection : Success");

							// recvStr 를 파싱해서 필요한 작업을 함
							String recvStr = (String) msg.obj;
							
							try {

								JSONObject jres = new JSONObject(recvStr);

								
								// The expected response is a JSON object whose "result" is "0" and
								// whose "data" holds the config; any other result is reported as
								// message 1.
								if (jres.getString("result").equals("0")) {

									if ( !jres.isNull("data") ) {
									
										JSONObject data = jres
												.getJSONObject("data");
	
										parseConfig(context, data, key, core);
	
										// Defaults to 600 when "interval" is missing or not an
										// int; the value is stored unchecked, and loadConfig
										// clamps it when reading.
										int interval	= 600;
										
										try {
											interval = data.getInt("interval");
										} catch(Exception e) {}
										
										AdLogger.getInstance().info(getClass(), "adConfig.updateDate : "
												+ config.updateTime);
	
										// The raw data text is saved for loadConfig to parse
										// again; the timestamp saved next is the updateTime that
										// parseConfig has just set.
										putKeyedString(context,"config_data",key, jres.getString("data"));
										
										putLong(context,"config_data_utime",key,config.updateTime);
										putLong(context,"config_data_interval",key,interval);
										
										// The success message and the xschedule hand-off to core.i
										// happen only when both core and handler are present.
										if ( core != null && handler != null ) {
											if (!data.isNull("xschedule")) {
												core.i(data.getString("xschedule"));
											}
											handler.sendMessage(Message.obtain(handler,2,jres.getString("data")));
										}
										
									} else {
										
										if ( handler != null && !retry ) {
											
											handler.sendEmptyMessage(3);
											
										} else if ( handler != null && retry ) {
											
											handler.sendMessage(Message.obtain(handler,1, "[Receive Data Null]"));
											
										}
										
									}

								} else {

									if (handler != null) {
										handler.sendMessage(Message.obtain(handler,
												1, "[Receive Data Error]"));
									}

								}
							} catch (Exception e) {
								
								AdLogger.getInstance().error(getClass(), "[Receive Data Parsing Error] e:" + e.toString()
										+ ", msg:" + e.getMessage());
								
								if ( handler != null && !retry ) {
									
									handler.sendEmptyMessage(3);
									
								} else if ( handler != null && retry ) {
									
									handler.sendMessage(Message.obtain(handler,1, "[Receive Data Parsing Error] e:" + e.toString() + ", msg:" + e.getMessage()));
									
								}
								
							}

							break;

						case 1:

							AdLogger.getInstance().info(getClass(), "HTTP Connection : Error - " + (msg.obj != null ? msg.obj.toString() : ""));
							
							if (handler != null) {
								handler.sendMessage(Message.obtain(handler,
										1, "HTTP Connection : Error - " + (msg.obj != null ? msg.obj.toString() : "")));
							}

							
							break;
						}
					}
				};

				// Endpoint order: the config URL from the current AdConfig on the first attempt,
				// then the configUrl field if it is http(s), and otherwise
				// ConfigConstants.CONFIG_URL; every branch sends a POST.
				String postParam = null;

				if ( config != null ) {
					postParam = config.getConfigUrl();
				}

				// the configured URL is only used for the first attempt
				if ( retry ) postParam = null;

				if ( postParam != null && !postParam.equals("") ) {

					new HttpRequest(requestHandler).request(postParam, mBuilder, HttpRequest.Method.POST);
					  
				} else {

					if ( configUrl != null && ( configUrl.startsWith("http://") || configUrl.startsWith("https://") ) ) {
						
						new HttpRequest(requestHandler).request(configUrl, mBuilder, HttpRequest.Method.POST);
						
					} else {
		
						new HttpRequest(requestHandler).request(ConfigConstants.CONFIG_URL, mBuilder, HttpRequest.Method.POST);
						
					}
					
				}

			}// if
		} catch (Exception e) {
			
			// Unlike the other error paths, this sends message 1 with no obj.
			if (handler != null) {
				handler.sendEmptyMessage(1);
			}

			AdLogger.getInstance().error(getClass(), "[AdlibAdPlatform] e:" + e.toString() + ", msg:" + e.getMessage());
			
		}
		

	}

	/**
	 * Reads the optional sections xcommon, xsmart, xpreload and xschedule into a new AdConfig,
	 * whose fields not present in result keep the values a fresh AdConfig starts with. If any read
	 * throws, config keeps its previous value. "config_initialized|key" is set to true afterwards
	 * in every case, including a failed parse.
	 */
	public void parseConfig(Context context, JSONObject result,
			String key, AdlibManagerCore core) {

		AdConfig newConfig = new AdConfig();
		try {

			// This timestamp becomes "config_data_utime" in requestConfig and drives the freshness
			// check in loadConfig.
			newConfig.updateTime = new Date().getTime();

			if (!result.isNull("xcommon")) {

				newConfig.common = result
						.getJSONObject("xcommon");
				if (!newConfig.common.isNull("config_url")) {
					newConfig.configUrl = newConfig.common.getString("config_url");
				}

				if (!newConfig.common.isNull("click_url")) {
					newConfig.clickUrl = newConfig.common.getString("click_url");
				}

				if (!newConfig.common.isNull("pkg_url")) {
					newConfig.pkgUrl = newConfig.common
							.getString("pkg_url");
				}

				if (!newConfig.common.isNull("xad_date")) {
					newConfig.adDate = newConfig.common
							.getString("xad_date");
				}

			}

			if ( !result.isNull("xsmart") ) {

				newConfig.smart = result
						.getJSONObject("xsmart");

				if (!newConfig.smart.isNull("request_url")) {
					newConfig.smartRequestUrl = newConfig.smart.getString("request_url");
				}

				if (!newConfig.smart.isNull("demo_url")) {
					newConfig.smartDemoUrl = newConfig.smart.getString("demo_url");
				}
				
				if (!newConfig.smart.isNull("banner_time")) {
					newConfig.bannerTime = newConfig.smart.getInt("banner_time");
				}
				
				if (!newConfig.smart.isNull("half_time")) {
					newConfig.halfTime = newConfig.smart.getInt("half_time");
				}
 
			}
			
			if ( !result.isNull("xpreload") ) {

				JSONObject xpreload = result
						.getJSONObject("xpreload");

				if (!xpreload.isNull("interval")) {
					newConfig.preloadInterval = xpreload.getInt("interval");
				}

				if (!xpreload.isNull("check")) {
					newConfig.preloadCheck = xpreload.getInt("check");
				}
				
				if (!xpreload.isNull("display")) {
					newConfig.preloadDisplay = xpreload.getInt("display");
				}
			}

			if ( !result.isNull("xschedule") ) {

				newConfig.schedule = result.getJSONObject("xschedule");

				if (!newConfig.schedule.isNull("inters_use")) {
					newConfig.intersUse = newConfig.schedule.getInt("inters_use");
				}
				
				if (!newConfig.schedule.isNull("banner_use")) {
					newConfig.bannerUse = newConfig.schedule.getInt("banner_use");
				}

				if (!newConfig.schedule.isNull("half_use")) {
					newConfig.halfUse = newConfig.schedule.getInt("half_use");
				}

				if (!newConfig.schedule.isNull("inters_daily_freq")) {
					// Only the exact string "Y" gives true; any other value gives false.
					newConfig.intersDailyFreq = newConfig.schedule
							.getString("inters_daily_freq").equals("Y");
				}
			}

			// Assigned only after every section has been read, so a partial parse never replaces
			// the current config.
			config = newConfig;

			// buildConfigUrl and openLandingUrl pass a null core, so reloading from cache there
			// skips core.g.
			if (core != null)
				core.g(config);

		} catch (Exception e) {
			AdLogger.getInstance().logException(getClass(), e);
		}
		
		// Outside the try, so this runs even after a parse failure.
		putBoolean(context,"config_initialized",key,true); 

	}

	/**
	 * Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
	 */
	public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)((float)dp * density + 0.5f);
	}
	
	/**
	 * Truncates instead of rounding: 5 px at density 1.5 gives 3.33, so 3.
	 */
	public int pxToDp(Context context, int px) {
		
		float density = context.getResources().getDisplayMetrics().density;
		
		
        return (int) (px / Float.valueOf(density));
	}
	
	/**
	 * The context must be an Activity; any other context throws ClassCastException and 0 is
	 * returned.
	 */
	public int getScreenWidth(Context context) {
        try {
            
        	DisplayMetrics dm = ((Activity)context).getResources().getDisplayMetrics(); 
            
            return dm.widthPixels;

        } catch (Exception e) {
        	return 0;
        }
    }
    
    /**
     * Same contract as getScreenWidth: 0 for a non-Activity context or on failure.
     */
    public int getScreenHeight(Context context) { 
    	
    	try {

    		DisplayMetrics dm = ((Activity)context).getResources().getDisplayMetrics(); 
    	        
    		return dm.heightPixels;
    		        
    	} catch (Exception e) {
        	return 0;
        }
    }

	public String getUdid() {
		return udid;
	}
	
	/**
	 * Returns "" for a missing key, null arguments or any failure; reads are synchronized on this
	 * instance, whereas the put methods are not.
	 */
	public String getStringPref (Context context, String key) {
		 
	    synchronized(this) {
	    	
	    	 try {
			    	
	    		 if(context == null || key == null) return "";
			     
			      SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
			      
			      return setPref.getString(key, "");
	    	 	
	    	 } catch (Exception e) {
	    		 AdLogger.getInstance().logException(getClass(), e);
    		 	return "";
	         }

	    }
	    
	}

	/**
	 * apply() writes to disk asynchronously, although a following read through the same
	 * SharedPreferences sees the new value at once.
	 */
	public void putString (Context context, String key, String value) {
        
	    if(context == null || key == null) return;
	    
	    try {
	    
	    	SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
	    	
	    	SharedPreferences.Editor editPref;
	    	
	    	editPref = setPref.edit();

	    	editPref.putString(key, value);

	    	editPref.apply();
	    	
	    } catch(Exception e) {
	    	 AdLogger.getInstance().logException(getClass(), e);
	    }
        
	}
	
	

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	public boolean isNetworkConnected(Context context) {
		boolean result = false;
		
		try {
			
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();  
	         
	        if (networkInfo != null && networkInfo.isConnected()) {  	                    
	            result = true;
	        }
	    	         
		 } catch(Exception e) {
			 AdLogger.getInstance().logException(getClass(), e);
		 }
         	
	        
	        return result;
	    }
	
	/**
	 * Weaker than isNetworkConnected: any active network info counts, even one that is not yet
	 * connected.
	 */
	public boolean isNetworkAvailable(Context context) {
		boolean result = false;
		
		try {
			
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();  
	         
	        if (networkInfo != null ) {  	                    
	            result = true;
	        }
	    	         
		 } catch(Exception e) {
			 AdLogger.getInstance().logException(getClass(), e);
		 }
         	
	        
	        return result;
	    }
	
	/**
	 * Returns null when the key is absent or the lookup fails.
	 */
	public Handler getHandler (String key) {
		
		Handler handler = null;
		
		try {
			
			if( handlers.containsKey(key) ) {
				handler = handlers.get(key);
			}
			
		} catch (Exception e) {
			
		}
		
		return handler;
		
	}
	
	/**
	 * Two-part keys are stored as "key1|key2"; for example ("config_data_utime", key) reads
	 * "config_data_utime|key". The result is 0 when missing, on null arguments or on failure.
	 */
	public long getLongPref (Context context, String key1, String key2) {
		 
    	 if(context == null || key1 == null || key2 == null) return (long)0;
	    
	    synchronized(this) {
	    	
	    	 try {
			    	
			      SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
			      
			      return setPref.getLong(key1 + "|" + key2, 0);
	    	 	
	    	 } catch (Exception e) {
	    		 AdLogger.getInstance().logException(getClass(), e);
	    		 return (long)0;
	    	 }
	            	    	 
	    }
	    
	}

	/**
	 * Writes under "key1|key2", the form getLongPref reads; null arguments are ignored.
	 */
	public void putLong (Context context, String key1, String key2, long value) {
        
	    if(context == null || key1 == null || key2 == null) return;
	        
	    try {
	    
	    	SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
	    	
	    	SharedPreferences.Editor editPref;

	    	editPref = setPref.edit();

	    	editPref.putLong(key1 + "|" + key2, value);
	    	
	    	editPref.apply();
	    	
	    } catch(Exception e) {
	    	 AdLogger.getInstance().logException(getClass(), e);
	    }
        
	}

	/**
	 * Counterpart of getKeyedString; requestConfig stores the raw config text with it.
	 */
	public void putKeyedString (Context context, String key1, String key2, String value) {
        
	    if(context == null || key1 == null || key2 == null) return;
	    
	    try {
	    
	    	SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
	    	
	    	SharedPreferences.Editor editPref;

	    	editPref = setPref.edit();

	    	editPref.putString(key1 + "|" + key2,value);
	    	
	    	editPref.apply();
	    } catch(Exception e) {
	    	 AdLogger.getInstance().logException(getClass(), e);
	    }
        
	}
	
	/**
	 * Counterpart of getBooleanPref; parseConfig uses it for the config_initialized flag.
	 */
	public void putBoolean (Context context, String key1, String key2, boolean value) {
        
	    if(context == null || key1 == null || key2 == null) return;
	    
	    try {
	    
	    	SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
	    	
	    	SharedPreferences.Editor editPref;

	    	editPref = setPref.edit();

	    	editPref.putBoolean(key1 + "|" + key2,value);
	    	
	    	editPref.apply();

	    } catch(Exception e) {
	    	 AdLogger.getInstance().logException(getClass(), e);
	    }
        
	} 
	
	/**
	 * Returns "" when missing, for null arguments or on failure, which is why callers test
	 * equals("") rather than null.
	 */
	public String getKeyedString (Context context, String key1, String key2) {
		 
	    synchronized(this) {
	    	
	    	 try {
			    	
			     if(context == null || key1 == null || key2 == null) return "";
			     
			      SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
			      
			      return setPref.getString(key1 + "|" + key2, "");
	    	 	
	    	 } catch (Exception e) {
	    		 AdLogger.getInstance().logException(getClass(), e);
	    		 return "";
	         }

	    }
		
	}

	/**
	 * Returns false when missing, for null arguments or on failure, so isConfigInitialized is
	 * false until the first parseConfig.
	 */
	public boolean getBooleanPref (Context context, String key1, String key2) {
		 
	    
	    synchronized(this) {
	    	
	    	 try {

			    	
			     if(context == null || key1 == null || key2 == null) return false;
			     
			      SharedPreferences setPref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE); 
			      
			      return setPref.getBoolean(key1 + "|" + key2, false);
	    	 	
	    	 } catch (Exception e) {
	    		 AdLogger.getInstance().logException(getClass(), e);
	    		 return false;
	         }

	    }
		
	}

	/**
	 * Wraps url in a click URL built from config.clickUrl, with device and app parameters followed
	 * by the ad identifiers and the encoded landing url. If config.common is still empty it first
	 * reloads the cached config, so this can run before any request has finished. It returns url
	 * unchanged when there is no clickUrl, when key is null, or when any step throws.
	 */
	public String buildConfigUrl(Context context, String url,String key, int type, int prod, int svc) {

		String result = url;

		try {

			
			if( config.common == null ) {

				String configData = "";

				if(!key.equals("")) {
					configData = getKeyedString(context,"config_data",key);
				}

				if(!configData.equals("")) {				
					try {
						JSONObject configDataJson  = new JSONObject(configData);
						AdConfigManager.getInstance().parseConfig(context,configDataJson,key, null);
					}catch(JSONException e) {}
				}

			}


			if ( config.clickUrl == null || config.clickUrl.equals("") || key == null ) return result;

			// built separately so that a failure returns the original url
			String parsed = config.clickUrl + "?";

			parsed += "key=" + key;

			parsed += "&udid=" + udid;

			parsed += "&ver=" + SdkInfo.getInstance().getVersion();

			
			if (userAgent != null) {
				// Only agent, tm and landing are URL-encoded as UTF-8; mo, os and bn are appended
				// as they are.
				parsed += "&agent=" + URLEncoder.encode(userAgent, "utf-8");
			}

			parsed += "&cc=" + context.getResources().getConfiguration().locale.getLanguage();


			parsed += "&ty=A";

			parsed += "&mo=" + Build.MODEL;

			parsed += "&os=" + Build.VERSION.RELEASE;

			parsed += "&bn=" + context.getPackageName();

			if ( networkOperator != null ) {
				parsed += "&tm=" + URLEncoder.encode(networkOperator, "utf-8");
			}

			parsed += "&type=" + type;

			parsed += "&prod=" + prod;

			parsed += "&svc=" + svc;

			parsed += "&landing=" + URLEncoder.encode(url,"utf-8");

			AdLogger.getInstance().info(getClass(), "paringUrl : " + parsed);

			result = parsed;

	} catch (Exception e) {
	    
	}

		return result;

	}

	/**
	 * Reloads the cached config when config.common is empty, as buildConfigUrl does, then opens
	 * baseUrl with a VIEW intent. Returns true only if startActivity did not throw.
	 */
	public boolean openLandingUrl(final Context context, final String baseUrl, final String key, final int type, final int prod, final int svc) {


		boolean result = false;

		try {

			if( config.common == null ) {

				String configData = "";

				if(!key.equals("")) {
					configData = getKeyedString(context,"config_data",key);
				}

				if(!configData.equals("")) {				
					try {
						JSONObject configDataJson  = new JSONObject(configData);
						AdConfigManager.getInstance().parseConfig(context,configDataJson,key, null);
					}catch(JSONException e) {}
				}

			}


			Uri webPage = Uri.parse(baseUrl);

			Intent browserIntent = new Intent();

			// Needed to start an activity from a context that is not an Activity.
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			browserIntent.setAction("android.intent.action.VIEW"); 
			browserIntent.setData(webPage);
			context.startActivity(browserIntent);
			result = true;
		} catch( Exception e ) {

		}

		return result;
	}

	/**
	 * Children other than parent are collected first and destroyed afterwards, because destroyView
	 * removes each one from container and would shift the indices during the loop. Returns true,
	 * and makes parent visible, only when parent is a direct child of container.
	 */
	public boolean removeSiblingViews(View parent, ViewGroup container) {

		boolean result = false;

		int count = container.getChildCount();

		ArrayList<View> views_to_delete = new ArrayList<View>();

		for (int i = 0; i < count; i++) {

			View itemView = container.getChildAt(i);

			if (itemView != null) {

				if ( itemView != parent ) {

					views_to_delete.add(itemView);

				} else {

					result = true;

				}
			}
		}

		for ( int j=0 ; j < views_to_delete.size() ; j++ ) {

			destroyView(views_to_delete.get(j));

		}

		views_to_delete.clear();

		if ( result ) parent.setVisibility(View.VISIBLE);

		return result;
	}

	public void showStartInterstitial (final AdlibManagerCore core, final Context context) {
		try {
			
			if ( isActiveCore(core) && interstitialEnabled ) {
				
				if ( ((a_2)core).M() ) {
					
					if ( InterstitialManager.getInstance().isAvailable("@start") ) {
						
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								
								// Cleared when the delayed task runs, so later calls skip the
								// start interstitial until attachCore sets the flag again.
								interstitialEnabled = false;

								new InterstitialAdTask(context,core,false,true).show("@start");
								
								AdLogger.getInstance().info(getClass(), "showStartIntersitialAd");
							
							}
						}, 500);
						
					}
					
				} else {

					((a_2)core).N();
					
				}

			}
			
		} catch (Exception e) {
			
		}
	}

	public void showStartDialog (final AdlibManagerCore core, final Context context) {
		
		if (isActiveCore(core)) {
			InterstitialManager.getInstance().setStatusHandler(new Handler() {

				@Override
				public void handleMessage(Message msg) {

					if (msg.what == 10) {

						boolean result = ((a_2) core).G(context,
								"@start");

						AdLogger.getInstance().info(getClass(), "showStartDialog : " + result);

					}

				}

			});

		}

		
	}

	public void showEndInterstitial (final AdlibManagerCore core, final Context context) {
		try {

			if ( isActiveCore(core) && ((Activity)context).isFinishing() ) {

				boolean result = false;
				
				if ( InterstitialManager.getInstance().isAvailable("@exit") ) {

					result	= ((a_2)core).S("@exit");
					
					AdLogger.getInstance().info(getClass(), "showEndInterstitialAd : " + result);
					
				}

				if (!result) {
					release();
				}
				
			}
			
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Same gate as showEndInterstitial; a non-Activity context throws inside the try and nothing
	 * happens.
	 */
	public void showEndDialog (final AdlibManagerCore core, final Context context) {

		try {

			if ( isActiveCore(core) && ((Activity)context).isFinishing() ) {

				boolean result = ((a_2)core).G(context,
						"@exit");

				AdLogger.getInstance().info(getClass(), "showEndDialog : " + result);

			}

		} catch (Exception e) {

		}
	}
	
	/**
	 * Reference equality with the attached core; a null argument or an empty slot gives false.
	 */
	public boolean isActiveCore(AdlibManagerCore core) {
		
		boolean result = false;
		
		if ( adlibCore != null && adlibCore == core ) {
			
			result = true;
			
		}
		
		return result;
		
	}
	
	/**
	 * Hides the view, detaches it from its parent and then calls its public no-argument destroy()
	 * through reflection when one exists, as on a WebView; views without that method throw
	 * NoSuchMethodException, which is ignored.
	 */
	public void destroyView(View view) {			    		

		AdLogger.getInstance().debug(getClass(), "destroyView:" + view);

		if (view != null) {

			try {

				view.setVisibility(View.GONE);

				ViewGroup parent = (ViewGroup) view.getParent();

				if (parent != null)
					parent.removeView(view);

				Method destroyMethod = view.getClass().getMethod("destroy");
				destroyMethod.invoke(view);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Stops any pending load into imageView so a reused view does not receive an older image.
	 */
	public void cancelImage (ImageView imageView) {
     	try {
     		
     		ImageLoaderManager.getInstance().cancelDisplayTask(imageView);
     		
     	} catch (Exception e) {
     		AdLogger.getInstance().logException(getClass(), e);
     	}
     }

	/**
	 * Loads through the loader set up in init with memory and disk caching; failures are only
	 * logged.
	 */
	public void loadImage (String uri, ImageView imageView) {
    	try {
    		ImageLoaderManager.getInstance().displayImage(uri, imageView);
    	} catch (Exception e) {
    		AdLogger.getInstance().logException(getClass(), e);
    	}
	}
    
    
	/**
	 * Unlike loadImage, failures here are swallowed without logging.
	 */
	public void loadImageWithListener (String uri, ImageView imageView, ImageLoadListener listener) {
    	try {
    		ImageLoaderManager.getInstance().displayImageWithListener(uri, imageView, listener);
    	} catch (Exception e) {}
	}
	
	/**
	 * A different core cannot detach the attached one.
	 */
	public void clearCore(AdlibManagerCore core) {
		
		if ( adlibCore != null && adlibCore == core ) {

			adlibCore = null;
			
		}
		
	}
	
	/**
	 * Restores udid from the saved "gaid" before init, so requests have an id before the
	 * background fetch finishes. Only the first core is kept and initialized; later cores change
	 * nothing but udid until clearCore empties the slot.
	 */
	public void attachCore(AdlibManagerCore core, Context context) {
		
		
		String aid	= getStringPref(context, "gaid");
		
		if ( aid != null && !aid.equals("") ) {
			
			udid	= aid;
			
		}
		
		if (adlibCore == null) {
			adlibCore = core;
			interstitialEnabled = true;
			init(context);
		}
		
		
	}

	/**
	 * True once parseConfig has run for key at least once, whether or not that parse succeeded.
	 */
	public boolean isConfigInitialized(Context context,String key) {
		
		return getBooleanPref(context,"config_initialized",key);
	}
	
	public boolean isStarted() {
		return started;
	}
	
	/**
	 * Releases the shared managers and drops the singleton; the next getInstance starts with
	 * started false, so the next init fetches the id again.
	 */
	public void release() {
		
		SdkInfo.getInstance().release();
		
		InterstitialManager.getInstance().release();
		
		CacheManager.getInstance().release();
		
		instance = null;
		
	}

	/**
	 * Never null, since the constructor and parseConfig both assign a new AdConfig.
	 */
	public AdConfig getConfigData() {
		return config;
	}
	
}
