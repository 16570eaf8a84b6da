package com.pritavex.utilities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.pritavex.utilities.applicationdata.TUHostApplicationInformation;
import com.pritavex.utilities.logger.TUBaseLogCode;
import com.pritavex.utilities.logger.TULog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class TUUtilityFunctions
{
	
	private static final String TAG = "TUUtilityFunctions";
	private static final Object syncExecutor1 = new Object();
	private static final Object syncExecutor2 = new Object();
	private static final Object syncArchive = new Object();
	private static final String ARCHIVE = "TEMPZIP.zip";
	
	private static final long jan312017 = 1485823139000L; // January 31st 2017
	private static final long jan312200 = 7260712739000L; // January 31st 2200
	
	private static final String mWalledGardenUrl = "http://clients3.google.com/generate_204";
	private static final int WALLED_GARDEN_SOCKET_TIMEOUT_MS = 10000;
	
	/**
	 * Can be used to return the CaptivePortal state of the devices.
	 */
	@SuppressWarnings("deprecation")
	public static boolean checkIfOnCaptivePortal(Context context, boolean enableWalledGardenCheck)
	{
		try
		{
			if (android.os.Build.VERSION.SDK_INT >= 23)
			{
				ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				Network currentNetwork = conMan.getBoundNetworkForProcess();
				
				if (conMan != null)
				{
					Network[] networks = conMan.getAllNetworks();
					
					if (networks != null && networks.length != 0)
					{
						// Only the first Wi-Fi network found decides the result. Without the
						// probe, the capability is read from the active network, which may be a
						// different one.
						for (Network nw : networks)
						{
							NetworkInfo networkInfo = conMan.getNetworkInfo(nw);
							
							if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
							{
								// Binds the whole process to the Wi-Fi network so the probe
								// request goes over Wi-Fi even when another network is the
								// default. Afterwards it rebinds to the earlier network, and a
								// null earlier value leaves the process unbound. StrictMode is
								// relaxed meanwhile so the blocking request is allowed on the
								// calling thread.
								if (enableWalledGardenCheck)
								{
									StrictMode.ThreadPolicy policy = turnOffNetworkPolicyStrictMode();
									conMan.bindProcessToNetwork(nw);
									boolean onPortal = isWalledGardenConnection();
									conMan.bindProcessToNetwork(currentNetwork);
									
									turnStrictModeBackToDefaults(policy);
									return onPortal;
								}
								else
								{
									NetworkCapabilities cap = conMan.getNetworkCapabilities(conMan.getActiveNetwork());
									return cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
								}
							}
						}
					}
				}
			}
			else if (android.os.Build.VERSION.SDK_INT >= 21)
			{
				ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				Network[] networks = conMan.getAllNetworks();
				// Below API 23, the first connected network decides. Below API 21, and after any
				// exception, the result is false.
				for (Network nw : networks)
				{
					NetworkInfo networkInfo = conMan.getNetworkInfo(nw);
					if (networkInfo != null && networkInfo.isConnected())
					{
						NetworkCapabilities cap = conMan.getNetworkCapabilities(nw);
						return cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
					}
				}
			}
		}
		catch (Exception ex)
		{
			TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Error in checkIfOnCaptivePortal(): ", ex);
		}
		
		return false;
	}
	
	/**
	 * This will return true if user has access to any of the following
	 * permissions:
	 * <ul>
	 * <li>ACCESS_COARSE_LOCATION</li>
	 * <li>ACCESS_FINE_LOCATION</li>
	 * </ul>
	 * 
	 * @param context
	 *        from the application
	 * @return Whether or not these permissions are available
	 */
	public static boolean checkLocationPermissionAvailability(Context context)
	{
		return TUUtilityFunctions.advancedCheckforPermission(context, "android.permission.ACCESS_COARSE_LOCATION") || TUUtilityFunctions.advancedCheckforPermission(context, "android.permission.ACCESS_FINE_LOCATION");
	}
	
	/**
	 * Throws if any of the given permissions is not granted.
	 * 
	 * @param context
	 *        from the application
	 * @param permissions
	 *        that are being checked
	 * @throws TUException
	 *         naming the first missing permission
	 */
	public static void checkAllPermissionStrings(Context context, String[] permissions) throws TUException
	{
		for (String permission : permissions)
		{
			// Stops at the first missing permission. An empty array passes.
			if (!checkPermissionString(context, permission))
			{
				throw new TUException("Missing Permission: <uses-permission android:name=\"" + permission + "\" /> Please add it to the AndroidManifest.xml");
			}
		}
	}
	
	/**
	 * This will return true if the permission is requested via the manifest
	 * 
	 * @param context
	 *        from the application
	 * @param permission
	 *        name
	 * @return Whether or not these permissions are requested
	 */
	public static boolean checkPermissionRequested(Context context, String permission)
	{
		boolean permissionGranted = false;
		
		try
		{
			String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			
			for (String p : requestedPermissions)
			{
				if (p.equals(permission))
				{
					permissionGranted = true;
					break;
				}
			}
		}
		catch (Exception ex)
		{
			// A lookup failure, or a package with no requested permissions, ends up here and
			// yields false.
			TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Check permission requested exc: " + ex.getMessage(), ex);
		}
		
		return permissionGranted;
	}
	
	/**
	 * This function does the actual verification on whether or not a permission
	 * was granted.
	 * 
	 * @param context
	 *        from the application
	 * @param permissionString
	 *        that is being analyzed
	 * @return Whether or not they permission was granted
	 */
	private static boolean checkPermissionString(Context context, String permissionString)
	{
		boolean permissionGranted = false;
		
		try
		{
			if (context.checkCallingOrSelfPermission(permissionString) == PackageManager.PERMISSION_GRANTED)
			{
				permissionGranted = true;
			}
			else
			{
				permissionGranted = false;
			}
		}
		catch (Exception ex)
		{
			// If the runtime check throws, the answer falls back to whether the manifest requests
			// the permission.
			permissionGranted = checkPermissionRequested(context, permissionString);
		}
		
		return permissionGranted;
	}
	
	private static boolean verifyWithPermissionCheckerClass(Context context, String permissionString) throws Exception
	{
		boolean permissionGranted = true;
		
		// The class and method are looked up by name at run time. Any failure to find or call them
		// is thrown to the caller, which then falls back to heuristics.
		Class<?> myClass = Class.forName("android.support.v4.a.d");
		Method method = myClass.getMethod("checkSelfPermission", Context.class, String.class);
		int granted = (Integer) method.invoke(null, context, permissionString);
		
		if (granted != PackageManager.PERMISSION_GRANTED)
		{
			permissionGranted = false;
		}
		
		return permissionGranted;
		
	}
	
	/**
	 * This will run a check to return if permission is provided or not. On
	 * devices with api 23+ the check depends on the host application's target
	 * SDK version.
	 * 
	 * @param context
	 *        from the application
	 * @param permission
	 *        that is being checked
	 * @return Whether or not the permission string is available
	 */
	public static boolean advancedCheckforPermission(Context context, String permission)
	{
		boolean permissionAvailable = false;
		
		if (Build.VERSION.SDK_INT >= 23)
		{
			int targetSDKVersion = 0;
			
			try
			{
				// The host app's target SDK is cached in preferences. A missing value or "0" (what
				// resetPackageInfoPrefs writes) forces a fresh read from PackageInfo. A
				// non-numeric value throws, leaving 0 and taking the pre-23 path below.
				String sdkVersionString = TUConfiguration.getValueFromPreferenceKey(context, "AppSDKTargetVersion");
				
				if (sdkVersionString != null && Integer.parseInt(sdkVersionString) != 0)
				{
					targetSDKVersion = Integer.parseInt(sdkVersionString);
				}
				else
				{
					PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
					targetSDKVersion = packageInfo.applicationInfo.targetSdkVersion;
					
					TUConfiguration.setValueFromPreferenceKey(context, "AppSDKTargetVersion", String.valueOf(targetSDKVersion));
					TUConfiguration.setValueFromPreferenceKey(context, "VersionNameAndVersionCode", TUHostApplicationInformation.createAppVersionBuildString(packageInfo));
				}
			}
			catch (Exception e)
			{
				TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Error retrieving host app targetSDKversion: " + e.getMessage(), e);
			}
			
			if (targetSDKVersion >= 23)
			{
				permissionAvailable = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
			}
			else
			{
				// For hosts targeting below 23, the reflective check is tried first. If it fails,
				// only heuristics remain: location needs a last known network location, storage
				// needs the external storage directory to exist, and any other permission is
				// reported as available.
				boolean permissionCheckSuccess = false;
				
				try
				{
					permissionAvailable = verifyWithPermissionCheckerClass(context, permission);
					permissionCheckSuccess = true;
				}
				catch (Exception ex)
				{
				}
				
				if (!permissionCheckSuccess)
				{
					try
					{
						if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION))
						{
							LocationManager locationmanager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
							Location location = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							
							if (location != null)
							{
								permissionAvailable = true;
							}
							else
							{
								return false;
							}
						}
						else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE))
						{
							if (android.os.Environment.getExternalStorageDirectory().exists())
							{
								permissionAvailable = true;
							}
							else
							{
								return false;
							}
						}
						else
						{
							permissionAvailable = true;
						}
					}
					catch (Exception e)
					{
						return false;
					}
				}
			}
		}
		else
		{
			permissionAvailable = checkPermissionString(context, permission);
		}
		
		return permissionAvailable;
	}
	
	/**
	 * Archives an SQLite database file.
	 * PLEASE NOTE THIS IS A BLOCKING CALL.
	 * 
	 * @param context
	 *        of the parent application
	 * @param databaseName
	 *        of the sqlite database
	 * @return true if archived and db removed
	 */
	public static boolean archiveExistingDBFile(Context context, String databaseName)
	{
		boolean success = false;
		
		// All archive work holds syncArchive, so only one thread at a time reads, renames or
		// rewrites TEMPZIP.zip.
		synchronized (syncArchive)
		{
			File combinedSqliteFile = new File(context.getFilesDir() + "/" + ARCHIVE);
			File oldTempFile = context.getDatabasePath(databaseName);
			// Names the copy after the database plus the current time in rounded seconds, e.g.
			// "name_1485823139.sqlite". Two archives within the same second reuse the name, and
			// the append step then replaces the earlier entry.
			String outPath = context.getFilesDir() + "/" + databaseName + "_" + TUUtilityFunctions.getCurrentTimeSecondsRounded(System.currentTimeMillis()) + ".sqlite";
			
			File newTempFile = new File(outPath);
			
			if (!copy(oldTempFile, newTempFile))
			{
				// The cleanup deletes every temporary match in the files folder except the archive
				// itself. Passing null, as the catch blocks below do, deletes the archive too.
				cleanUpTempDBFiles(context, combinedSqliteFile.getAbsolutePath());
				return success;
			}
			
			if (!newTempFile.exists())
			{
				TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Error while archiving - " + newTempFile.getAbsolutePath() + " doesn't exist!", null);
				cleanUpTempDBFiles(context, combinedSqliteFile.getAbsolutePath());
				return success;
			}
			
			if (!combinedSqliteFile.exists())
			{
				try
				{
					// Convert our base and add database files into arrays
					String[] sqliteFiles = new String[1];
					sqliteFiles[0] = newTempFile.getAbsolutePath();
					
					// Create an archive of the files
					String zippedPath = context.getFilesDir() + "/" + zip(sqliteFiles, ARCHIVE, context);
					File zippedFile = new File(zippedPath);
					
					if (zippedFile.isFile() && zippedFile.exists())
					{
					}
					else
					{
						TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Zipped File is file: " + zippedFile.isFile() + " Zipped File Exists: " + zippedFile.exists(), null);
						return success;
					}
				}
				catch (Exception e)
				{
					TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Error while creating " + ARCHIVE + " in " + newTempFile.getAbsolutePath(), e);
					cleanUpTempDBFiles(context, null);
					return success;
				}
			}
			else
			{
				try
				{
					addFilesToExistingZip(combinedSqliteFile, newTempFile);
				}
				catch (Exception e)
				{
					TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Error while adding file " + newTempFile.getAbsolutePath() + " to " + combinedSqliteFile.getAbsolutePath() + " m:" + e.getMessage(), e);
					cleanUpTempDBFiles(context, null);
					return success;
				}
			}
			
			// The plain copy is removed only after it is inside the archive. Success requires both
			// the archiving and this delete to succeed.
			if (!newTempFile.delete())
			{
				TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Error trying to delete file: " + newTempFile.getAbsolutePath(), null);
				cleanUpTempDBFiles(context, combinedSqliteFile.getAbsolutePath());
				return success;
			}
			
			cleanUpTempDBFiles(context, combinedSqliteFile.getAbsolutePath());
			
			TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, "Archiving DB was successful", null);
			success = true;
		}
		
		return success;
	}
	
	public static boolean copy(File src, File dst)
	{
		boolean success = true;
		
		FileInputStream inStream = null;
		OutputStream out = null;
		
		try
		{
			inStream = new FileInputStream(src);
			out = new FileOutputStream(dst);
			
			byte[] buf = new byte[1024];
			int len;
			// An existing destination file is overwritten. Returns false on IOException.
			while ((len = inStream.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
		}
		catch (IOException e)
		{
			TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Error while copying file(" + src.getAbsolutePath() + ") to" + dst.getAbsolutePath(), e);
			success = false;
		}
		finally
		{
			ioStreamSafeClose(inStream);
			ioStreamSafeClose(out);
		}
		
		return success;
	}
	
	/**
	 * Adds a file to an existing zip file. This will properly remove any zero
	 * length files from the zip as well in the process.
	 * 
	 * @param zipFile
	 *        to add the file to
	 * @param fileAdd
	 *        file to add to the zip file
	 */
	@SuppressLint("NewApi")
	public static void addFilesToExistingZip(File zipFile, File fileAdd) throws Exception
	{
		
		File newFile = new File(zipFile.getAbsolutePath() + ".tuttmp");
		
		// Remove a leftover temporary file
		if (newFile.exists())
		{
			boolean newFileDeleated = newFile.delete();
			
			if (!newFileDeleated)
			{
				TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "File " + newFile.getAbsoluteFile() + " could not be deleted", null);
			}
		}
		
		// The archive is moved aside first so its entries can be streamed from the moved copy
		// while the original path is rewritten. If the rename fails, this throws and the archive
		// is left untouched.
		if (!zipFile.renameTo(newFile))
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "Could not rename the file " + zipFile.getAbsolutePath() + " to " + newFile.getAbsolutePath(), null);
			throw new TUException("Could not rename the file " + zipFile.getAbsolutePath() + " to " + newFile.getAbsolutePath() + ", zipFile exist:" + zipFile.exists() + " temp exist:" + newFile.exists());
		}
		
		byte[] buf = new byte[1024];
		
		ZipInputStream zin = null;
		ZipOutputStream out = null;
		FileOutputStream fout = null;
		FileInputStream in = null;
		
		try
		{
			fout = new FileOutputStream(zipFile);
			zin = new ZipInputStream(new FileInputStream(newFile));
			
			out = new ZipOutputStream(fout);
			
			ZipEntry entry = zin.getNextEntry();
			while (entry != null)
			{
				String name = entry.getName();
				boolean notInFiles = true;
				
				if (fileAdd.getName().equals(name))
				{
					notInFiles = false;
				}
				
				// Copies every old entry except zero-length ones and any entry named like the file
				// being added. That entry is dropped here so the new copy written below replaces
				// it instead of duplicating it. An entry whose compressed size is unknown (-1) is
				// kept.
				if (entry.getCompressedSize() != 0 && notInFiles)
				{
					// Add ZIP entry to output stream.
					out.putNextEntry(new ZipEntry(name));
					// Transfer bytes from the ZIP file to the output file
					int len;
					while ((len = zin.read(buf)) > 0)
					{
						out.write(buf, 0, len);
					}
					out.closeEntry();
				}
				entry = zin.getNextEntry();
			}
			
			ioStreamSafeClose(zin);
		}
		catch (Exception e)
		{
			ioStreamSafeClose(zin);
			ioStreamSafeClose(fout);
			throw e;
		}
		
		TULog.utilitiesLog(TUBaseLogCode.INFO.high, TAG, "Adding file " + fileAdd.getAbsoluteFile() + " into zip: " + zipFile.getAbsolutePath(), null);
		try
		{
			// Compress the file
			in = new FileInputStream(fileAdd);
			
			// Add ZIP entry to output stream.
			out.putNextEntry(new ZipEntry(fileAdd.getName()));
			
			// Transfer bytes from the file to the ZIP file
			int len;
			while ((len = in.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
			
			out.closeEntry();
			
			ioStreamSafeClose(out);
			ioStreamSafeClose(in);
		}
		catch (Exception e)
		{
			ioStreamSafeClose(fout);
			ioStreamSafeClose(in);
			throw e;
		}
		
		if (!newFile.delete())
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "File " + newFile.getAbsoluteFile() + " could not be deleted", null);
		}
		
	}
	
	/**
	 * Finds the files directly inside folder that have the given extension
	 * 
	 * @param folder
	 *        to look in
	 * @param extension
	 *        of file type
	 * @return file objects in array
	 */
	public static ArrayList<File> findFilesWithExtension(File folder, String extension)
	{
		ArrayList<File> results = new ArrayList<File>();
		
		if (folder.isDirectory())
		{
			File[] contents = folder.listFiles();
			if (contents != null)
			{
				for (File f : contents)
				{
					// Pass the extension without the dot: "zip" matches "a.zip". A non-directory
					// folder gives an empty list.
					if (f.getName().endsWith("." + extension))
					{
						results.add(f);
					}
				}
			}
		}
		
		return results;
	}
	
	/**
	 * Converts an array to a string.
	 * 
	 * @param doubles
	 *        array double typed
	 * @return array as a string
	 */
	public static String convertArrayToString(double[] doubles)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		// For example, {1.0, 2.5} gives "[1.0,2.5]", and an empty array gives "[]".
		for (int i = 0; i < doubles.length; i++)
		{
			sb.append(String.valueOf(doubles[i]));
			if (i + 1 != doubles.length)
			{
				sb.append(",");
			}
		}
		sb.append("]");
		
		return sb.toString();
	}
	
	/**
	 * Grabs the current time zone
	 * 
	 * @return in seconds (or error code)
	 */
	public static int getCurrentTimeZone()
	{
		int currentTimeZone = -1;
		
		try
		{
			// The offset in seconds, e.g. UTC-5 gives -18000. It returns -1 if the lookup fails.
			currentTimeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
		}
		catch (Exception e)
		{
		}
		
		return currentTimeZone;
	}
	
	/**
	 * Returns uid of the application based on its package name.
	 * 
	 * @param context
	 *        of the application
	 */
	public static int getUidFromName(Context context)
	{
		ApplicationInfo appInfo = null;
		try
		{
			if (context != null)
			{
				String packageName = context.getPackageName();
				appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		
		if (appInfo != null)
		{
			// Returns 0 when the context is null or the package is not found.
			return appInfo.uid;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Function to safely handle and close streams that are being used.
	 * 
	 * @param stream
	 *        safely closes IO streams without throwing exc
	 */
	private static void ioStreamSafeClose(Object stream)
	{
		if (stream != null)
		{
			// Objects that are not streams are ignored.
			if (stream instanceof InputStream)
			{
				try
				{
					((InputStream) stream).close();
				}
				catch (Exception ex)
				{
					TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Error closing input stream.", ex);
				}
			}
			else if (stream instanceof OutputStream)
			{
				try
				{
					((OutputStream) stream).close();
				}
				catch (Exception ex)
				{
					TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Error closing output stream.", ex);
				}
			}
		}
	}
	
	/**
	 * Function that can be used to help determine whether or not the service is
	 * available
	 * 
	 * @param context
	 *        from the application
	 * @param serviceToCheck
	 *        class
	 * @return Whether or not the service is availabale
	 */
	public static boolean isServiceAvailable(Context context, Class<?> serviceToCheck)
	{
		Intent i = new Intent(context, serviceToCheck);
		
		// Check if this service is available to be consumed
		PackageManager packageManager = context.getPackageManager();
		// True when some service declared for this app matches the intent.
		if (packageManager.queryIntentServices(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * This method utilizes the ActivityManager to return whether or not a
	 * service is running in the foreground.
	 * 
	 * @param context
	 *        from the host application
	 * @param serviceClassName
	 *        that is being analyzed
	 * @return Whether or not the servicve is Running
	 */
	public static boolean isForegroundServiceRunning(Context context, String serviceClassName)
	{
		try
		{
			final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Exceptions, such as a missing ActivityManager, yield false.
			for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
			{
				if (serviceClassName.equals(service.service.getClassName()) && service.foreground)
				{
					return true;
				}
			}
			
		}
		catch (Exception ex)
		{
		}
		
		return false;
	}
	
	/**
	 * This can be used to track whether or not ADB version of service is
	 * running
	 * 
	 * @param serviceToCheck
	 *        is the service we are looking for via ADB
	 * @return Whether or not the service is being ran via ADB
	 */
	public static boolean isServiceRunningFromADB(String serviceToCheck) throws Exception
	{
		String allServices;
		
		Process p = Runtime.getRuntime().exec("service list");
		BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line = null;
		
		allServices = "";
		// Returns on the first output line that contains the given text.
		while ((line = in.readLine()) != null)
		{
			allServices += line;
			if (line.contains(serviceToCheck))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Reads the whole output of ps.
	 * 
	 * @return false once the output has been read
	 */
	public static boolean testProcAccess() throws Exception
	{
		Process p = Runtime.getRuntime().exec("ps");
		BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		
		String line = "";
		String allProcesses = "";
		
		// Callers learn of a failure only through the exception; the return value is always false.
		while ((line = in.readLine()) != null)
		{
			allProcesses += line;
		}
		
		return false;
	}
	
	/**
	 * Fix to suppress the on main thread exceptions
	 * 
	 * @return the previous ThreadPolicy, or null
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	static StrictMode.ThreadPolicy turnOffNetworkPolicyStrictMode()
	{
		StrictMode.ThreadPolicy oldPolicy = null;
		// The previous policy is returned so turnStrictModeBackToDefaults can restore it. On API 9
		// and below, nothing changes and null is returned.
		if (android.os.Build.VERSION.SDK_INT > 9)
		{
			oldPolicy = StrictMode.getThreadPolicy();
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().penaltyLog().build();
			StrictMode.setThreadPolicy(policy);
		}
		return oldPolicy;
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	static void turnStrictModeBackToDefaults(StrictMode.ThreadPolicy oldPolicy)
	{
		if (oldPolicy != null && android.os.Build.VERSION.SDK_INT > 9)
		{
			StrictMode.setThreadPolicy(oldPolicy);
		}
	}
	
	static int getAppVersion(Context context)
	{
		try
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			
			return packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	public enum DBError
	{
		DB_DISK_FULL, DB_DISK_MALFORMED, DB_DISK_IO_ERROR, DB_LOCKED, DB_CANTOPEN, DB_READ_ONLY, DB_SQL_EXCEPTION, NOT_DB_ERROR
	}

	/**
	 * Identifies an SQLiteException and maps to a DBError
	 * 
	 * @param throwable
	 *        SQLiteException thrown by SQLite
	 * @return DBError
	 */
	public static DBError getDBError(Throwable throwable)
	{
		// Subclasses must be tested before the SQLiteException branch, because every exception
		// listed here is also an SQLiteException and would otherwise map to DB_SQL_EXCEPTION.
		if (throwable instanceof SQLiteFullException)
		{
			return DBError.DB_DISK_FULL;
		}
		else if (throwable instanceof SQLiteDiskIOException)
		{
			return DBError.DB_DISK_IO_ERROR;
		}
		else if (throwable instanceof SQLiteDatabaseCorruptException)
		{
			return DBError.DB_DISK_MALFORMED;
		}
		else if (throwable instanceof SQLiteCantOpenDatabaseException)
		{
			return DBError.DB_CANTOPEN;
		}
		else if (throwable instanceof SQLiteReadOnlyDatabaseException)
		{
			return DBError.DB_READ_ONLY;
		}
		else if (throwable instanceof SQLiteDatabaseLockedException)
		{
			return DBError.DB_LOCKED;
		}
		else if (throwable instanceof SQLiteException)
		{
			return DBError.DB_SQL_EXCEPTION;
		}
		
		return DBError.NOT_DB_ERROR;
	}
	
	/**
	 * Function to gracefully handle asynchronous task execution in parallel
	 * 
	 * @param task
	 *        to be ran
	 * @param params
	 *        generic
	 */
	@SafeVarargs
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static <T, U, V> void executeConcurrentAsync(android.os.AsyncTask<T, U, V> task, T... params)
	{
		synchronized (TUUtilityFunctions.syncExecutor1)
		{
			if (Build.VERSION.SDK_INT >= 11)
			{
				// THREAD_POOL_EXECUTOR lets tasks run in parallel. The lock only serializes the
				// submission, not the execution.
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
			}
			else
			{
				task.execute(params);
			}
		}
		
	}
	
	/**
	 * Function to gracefully handle asynchronous task execution in serial
	 * 
	 * @param task
	 *        to be ran
	 * @param params
	 *        generic
	 */
	@SafeVarargs
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static <T, U, V> void executeConcurrentAsyncSerial(android.os.AsyncTask<T, U, V> task, T... params) throws InterruptedException, ExecutionException
	{
		synchronized (TUUtilityFunctions.syncExecutor2)
		{
			if (Build.VERSION.SDK_INT >= 11)
			{
				// SERIAL_EXECUTOR runs tasks one after another, in submission order, app-wide.
				task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
			}
			else
			{
				task.execute(params);
			}
		}
	}
	
	/**
	 * Current size of the TEMPZIP.zip archive
	 * 
	 * @param context
	 *        from the application
	 * @return amount of bytes indicating archive size
	 */
	static long getArchiveZipFileSize(Context context)
	{
		File zipFile = new File(context.getFilesDir() + "/" + ARCHIVE);
		
		long toReturn = 0;
		
		// Returns 0 when there is no archive.
		if (zipFile.exists())
		{
			toReturn = zipFile.length();
		}
		
		return toReturn;
	}
	
	public static long getCurrentTimeSecondsRounded(long currentTime)
	{
		long starttime = currentTime;
		// Rounds to the nearest second, half up: 1499 ms gives 1 and 1500 ms gives 2.
		long startupTime = starttime % 1000 >= 500 ? starttime / 1000 + 1 : starttime / 1000;
		
		return startupTime;
	}
	
	public static ArrayList<String> returnListOfAvailablePermissions(Context context)
	{
		// Each permission name is built from the public field name of Manifest.permission, not
		// from the constant's value. The result holds the short field names.
		Field[] f = android.Manifest.permission.class.getFields();
		
		ArrayList<String> perms = new ArrayList<String>();
		
		for (Field ff : f)
		{
			String perm = "android.permission." + ff.getName();
			
			if (TUUtilityFunctions.advancedCheckforPermission(context, perm))
			{
				perms.add(ff.getName());
			}
		}
		
		return perms;
	}
	
	/**
	 * This will return the latest version of the SDK noted
	 * 
	 * @param context
	 *        from the application
	 * @return the String value of the version of the sdk
	 */
	public static String getSDKVersionPreference(Context context)
	{
		String toRet = TUConfiguration.getValueFromPreferenceKey(context, TUConfiguration.getMultiSDKPreferenceFileName(context), "sdk_vrs");
		
		if (toRet == null || toRet.isEmpty())
		{
			// Falls back to "0.0.0" when nothing is stored.
			toRet = "0.0.0";
		}
		
		return toRet;
	}
	
	/**
	 * Returns the real screen size, larger dimension first
	 * 
	 * @param context
	 *        from the application
	 * @return returns the screen dimensions
	 */
	public static String getScreenResolution(Context context)
	{
		try
		{
			WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			
			if (manager == null)
			{
				return "[" + TUException.getDefaultErrorCode() + "," + TUException.getDefaultErrorCode() + "]";
			}
			
			Display display = manager.getDefaultDisplay();
			
			if (display != null)
			{
				DisplayMetrics displayMetrics = new DisplayMetrics();
				display.getMetrics(displayMetrics);
				
				Point c = new Point();
				int width, height;
				
				// Uses the real display size, so system bars are included. A 1080x1920 screen
				// gives "[1920,1080]".
				display.getRealSize(c);
				
				width = (int) c.x;
				height = (int) c.y;
				
				int minvalue = Math.min(width, height);
				int maxvalue = Math.max(width, height);
				
				return "[" + maxvalue + "," + minvalue + "]";
			}
			else
			{
				return "[" + TUException.getDefaultErrorCode() + "," + TUException.getDefaultErrorCode() + "]";
			}
		}
		catch (Exception ex)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "getScreenResolution failed: " + ex.getMessage(), ex);
			return "[" + TUException.getDefaultErrorCode() + "," + TUException.getDefaultErrorCode() + "]";
		}
	}
	
	/**
	 * Takes the first 10 digits of a Unix timestamp as seconds and rejects
	 * values in the future
	 * 
	 * @param timeStamp
	 * @return the validated or manipulated timestamp in seconds
	 */
	public static long validateMillisecondTimestampAsSeconds(long timeStamp)
	{
		long toRet = TUException.getDefaultErrorCode();
		
		try
		{
			String numberTimeStamp = String.valueOf(timeStamp);
			
			if (numberTimeStamp.length() >= 10)
			{
				// The first ten digits are taken as seconds, e.g. 1485823139000 ms gives
				// 1485823139. A ten-digit seconds value passes through unchanged. Values shorter
				// than ten digits, or later than now, return the default error code.
				long parsedNumber = Long.parseLong(numberTimeStamp.substring(0, 10));
				long currentTime = System.currentTimeMillis() / 1000L;
				
				if (parsedNumber > currentTime)
				{
					toRet = TUException.getDefaultErrorCode();
				}
				else
				{
					toRet = parsedNumber;
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return toRet;
	}
	
	public static void setSDKVersionPreference(Context context, String version)
	{
		TUConfiguration.setValueFromPreferenceKey(context, TUConfiguration.getMultiSDKPreferenceFileName(context), "sdk_vrs", version);
	}
	
	public static int normalizeIfError(int value)
	{
		// 0, -1, Integer.MAX_VALUE and the default error code itself are all reported as the
		// default error code.
		ArrayList<Integer> errorConditions = new ArrayList<Integer>(Arrays.asList(0, -1, TUException.getDefaultErrorCode(), Integer.MAX_VALUE));
		
		return errorConditions.contains(value) ? TUException.getDefaultErrorCode() : value;
	}
	
	public static void clearPreferences(Context context)
	{
		// commit() writes synchronously, so the files are cleared when this returns.
		context.getSharedPreferences(TUConfiguration.getConfigurationPreferenceFileName(context), 0).edit().clear().commit();
		context.getSharedPreferences("CPPSharedPreferences", 0).edit().clear().commit();
		context.getSharedPreferences("com.Tutela.NAT.SDK", 0).edit().clear().commit();
	}
	
	public static String getAppInstallerName(final Context c, final String packageName)
	{
		String installer = String.valueOf(TUException.getDefaultErrorCode());
		
		try
		{
			installer = c.getPackageManager().getInstallerPackageName(packageName);
			
			if (installer != null)
			{
				// Returns "NOT_AVAILABLE" when there is no recorded installer, and the default
				// error code as a string when the lookup throws.
				return installer;
			}
			else
			{
				return "NOT_AVAILABLE";
			}
		}
		catch (Exception e)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "Getting installer for app " + packageName + " failed.", e);
		}
		
		return installer;
	}
	
	// 1485823139000L = January 31st 2017
	// Following is 7260712739000L = January 31st 2200
	private static boolean isBetweenNumber(long num, long num1, long num2)
	{
		return num >= num1 && num <= num2;
	}
	
	public static boolean checkSystemTimeStability()
	{
		long TIME_IS_STABLE = 1;
		
		// True only while the clock lies between the two fixed bounds, inclusive.
		return isBetweenNumber(System.currentTimeMillis(), jan312017, jan312200) ? TIME_IS_STABLE == 1 : TIME_IS_STABLE == 0;
	}
	
	public static void resetPackageInfoPrefs(Context context)
	{
		TUConfiguration.setValueFromPreferenceKey(context, "AppSDKTargetVersion", "0");
		TUConfiguration.setValueFromPreferenceKey(context, "VersionNameAndVersionCode", "0");
	}
	
	/**
	 * Checks whether the delay, rounded to whole days, has passed between the
	 * UTC dates of the last refresh and now
	 * 
	 * @param lastLocationUpdateTime
	 *        time of the last refresh in milliseconds
	 * @param delayMinutes
	 *        refresh period in minutes
	 * @return whether or not it is time to refresh
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean isTimeToRefreshId(long lastLocationUpdateTime, long delayMinutes)
	{
		
		long currentTime = System.currentTimeMillis();
		
		// a last refresh time in the future means it is not time yet
		if (lastLocationUpdateTime > currentTime)
		{
			return false;
		}
		
		Date dateNow = new Date(currentTime);
		Date lastRefresh = new Date(lastLocationUpdateTime);
		
		// Extract the remainder to determine whether or not to round up or down
		// a day.
		long backoffSlice = delayMinutes % 1440;
		
		if (backoffSlice != 0)
		{
			if (backoffSlice < 720)
			{
				// Rounds the delay to whole days and converts it to milliseconds, so the result
				// can be compared with the gap between two UTC midnights. A remainder under 720
				// minutes rounds down and 720 or more rounds up. For example, 2000 minutes
				// (remainder 560) becomes one day, or 86,400,000 ms, while 2200 minutes (remainder
				// 760) becomes two days. Anything under 720 minutes becomes 0, so any past refresh
				// is due.
				delayMinutes = (1440 * ((long) (delayMinutes / 1440))) * 60 * 1000;
			}
			else
			{
				delayMinutes = (1440 * (((long) (delayMinutes / 1440)) + 1)) * 60 * 1000;
			}
		}
		else
		{
			delayMinutes = (1440 * ((long) (delayMinutes / 1440))) * 60 * 1000;
		}
		
		SimpleDateFormat sdfnow = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		sdfnow.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		SimpleDateFormat sdfnownew = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		sdfnownew.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		long now = 0;
		long last = 0;
		
		long creationDate = lastRefresh.getTime();
		long todaysDate = dateNow.getTime();
		
		try
		{
			// Formats each time as a UTC yyyyMMdd string and parses it back, which truncates it to
			// that day's UTC midnight. The comparison therefore counts calendar days. A refresh at
			// 23:59 UTC checked at 00:01 UTC the next day gives a gap of exactly one day.
			creationDate = sdfnownew.parse(sdfnow.format(lastRefresh)).getTime();
			todaysDate = sdfnownew.parse(sdfnow.format(dateNow)).getTime();
		}
		catch (ParseException e)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "Parsing UTC date string failed. " + e.getMessage(), e);
			return false;
		}
		
		now = todaysDate;
		last = creationDate;
		
		if (now < last)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "creationTS:" + lastLocationUpdateTime + "/" + last + " currentTS:" + currentTime + "/" + now + " diff[minutes]: " + ((now - last) / 60000), null);
			return false;
		}
		
		return delayMinutes <= now - last;
	}
	
	private static boolean isWalledGardenConnection()
	{
		HttpURLConnection urlConnection = null;
		try
		{
			URL url = new URL(mWalledGardenUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			// Redirects are not followed, so a portal that redirects shows up as a non-204 status.
			// An IOException is treated as "not a portal".
			urlConnection.setInstanceFollowRedirects(false);
			urlConnection.setConnectTimeout(WALLED_GARDEN_SOCKET_TIMEOUT_MS);
			urlConnection.setReadTimeout(WALLED_GARDEN_SOCKET_TIMEOUT_MS);
			urlConnection.setUseCaches(false);
			urlConnection.getInputStream();
			// We got a valid response, but not from the real google
			InputStream stream = urlConnection.getInputStream();
			ioStreamSafeClose(stream);

			return urlConnection.getResponseCode() != 204;
		}
		catch (IOException e)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "Error during isWalledGardenConnection: " + e.getMessage(), e);
			return false;
		}
		finally
		{
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
	}
	
	public static String zip(String[] files, String zipFile, Context context)
	{
		BufferedInputStream bi = null;
		FileInputStream fiStream = null;
		ZipOutputStream zos = null;
		FileOutputStream foStream = null;
		
		try
		{
			int BUFFER = 2048;
			
			// Writes into the app's private files folder under the given name. Returns that name,
			// or "Failed" after any error.
			foStream = context.openFileOutput(zipFile, Context.MODE_PRIVATE);
			
			zos = new ZipOutputStream(new BufferedOutputStream(foStream));
			
			byte data[] = new byte[BUFFER];
			int count;
			
			for (String aFile : files)
			{
				fiStream = new FileInputStream(aFile);
				bi = new BufferedInputStream(fiStream, BUFFER);
				
				// Each entry keeps only the part after the last '/', so two inputs with the same
				// file name get the same entry name.
				ZipEntry entry = new ZipEntry(aFile.substring(aFile.lastIndexOf("/") + 1));
				
				zos.putNextEntry(entry);
				
				while ((count = bi.read(data, 0, BUFFER)) != -1)
				{
					zos.write(data, 0, count);
				}
				
				ioStreamSafeClose(bi);
			}
			
			ioStreamSafeClose(zos);
		}
		catch (Exception e)
		{
			TULog.utilitiesLog(TUBaseLogCode.WARNING.high, TAG, "Zip failed: " + e.getMessage(), e);
			zipFile = "Failed";
		}
		
		return zipFile;
	}
	
	public static boolean versionStringIncreased(String newVersion, String oldVersion)
	{
		boolean toRet = false;
		
		String[] newComponentVersion = newVersion.split("\\.");
		String[] oldComponentVersion = oldVersion.split("\\.");
		
		int mismatch = 0;
		// Compares the first differing dot-separated component as an integer, e.g. "1.2.10"
		// against "1.2.9" gives 10 > 9, so true. Equal strings return false. A non-numeric
		// differing component throws NumberFormatException.
		while (mismatch < newComponentVersion.length && mismatch < oldComponentVersion.length && newComponentVersion[mismatch].equals(oldComponentVersion[mismatch]))
		{
			mismatch++;
		}
		
		if (mismatch < newComponentVersion.length && mismatch < oldComponentVersion.length)
		{
			int newVersionInt = Integer.valueOf(newComponentVersion[mismatch]);
			int oldVersionInt = Integer.valueOf(oldComponentVersion[mismatch]);
			
			int i = Integer.signum(Integer.valueOf(newVersionInt).compareTo(oldVersionInt));
			
			toRet = i > 0 ? true : false;
		}
		else
		{
			int j = Integer.signum(newComponentVersion.length - oldComponentVersion.length);
			
			toRet = j > 0 ? true : false;
		}
		
		return toRet;
	}
	
	public static boolean versionStringDecreased(String oldVersion, String newVersion)
	{
		boolean toRet = false;
		String[] oldComponentVersion = oldVersion.split("\\.");
		String[] newComponentVersion = newVersion.split("\\.");
		
		int mismatch = 0;
		while (mismatch < oldComponentVersion.length && mismatch < newComponentVersion.length && oldComponentVersion[mismatch].equals(newComponentVersion[mismatch]))
		{
			mismatch++;
		}
		
		// Returns true when the first differing component of oldVersion is numerically smaller
		// than that of newVersion. A non-numeric differing component throws NumberFormatException.
		if (mismatch < oldComponentVersion.length && mismatch < newComponentVersion.length)
		{
			int oldVersionInt = Integer.valueOf(oldComponentVersion[mismatch]);
			int newVersionInt = Integer.valueOf(newComponentVersion[mismatch]);
			
			int i = Integer.signum(Integer.valueOf(oldVersionInt).compareTo(newVersionInt));
			
			toRet = i < 0 ? true : false;
		}
		else
		{
			int j = Integer.signum(oldComponentVersion.length - newComponentVersion.length);
			
			toRet = j < 0 ? true : false;
		}

		return toRet;
	}
	
	private static ArrayList<String> getAllZipFilePathsInFilesFolder(Context context)
	{
		ArrayList<String> paths = new ArrayList<String>();
		
		File[] files = context.getFilesDir().listFiles();
		
		if (files != null)
		{
			String extension = "";
			
			for (File file : files)
			{
				int i = file.getName().lastIndexOf('.');
				if (i > 0)
				{
					extension = file.getName().substring(i + 1);
				}
				
				if (extension.equals("zip"))
				{
					paths.add(file.getAbsolutePath());
				}
			}
		}
		
		return paths;
	}
	
	private static ArrayList<String> getAllTempDBPathsInFilesFolder(Context context)
	{
		ArrayList<String> paths = new ArrayList<String>();
		
		File[] files = context.getFilesDir().listFiles();
		
		if (files != null)
		{
			for (File file : files)
			{
				// Anything whose name contains one of these markers counts as temporary, including
				// the archive TEMPZIP.zip and leftover ".tuttmp" files.
				if (file.getName().contains("TNData_") || file.getName().contains(".tuttmp") || file.getName().contains("TEMPZIP"))
				{
					paths.add(file.getAbsolutePath());
				}
			}
		}
		
		return paths;
	}
	
	public static boolean cleanUpTempDBFiles(Context context, String path)
	{
		ArrayList<String> toCleanUp = null;
		toCleanUp = getAllTempDBPathsInFilesFolder(context);
		
		if (path == null)
		{
			return deleteAllTempFiles(toCleanUp);
		}
		else
		{
			return deleteAllTempFilesWithException(toCleanUp, path);
		}
	}
	
	public static boolean deleteAllTempFiles(ArrayList<String> paths)
	{
		boolean toReturn = true;
		
		try
		{
			for (String path : paths)
			{
				
				File file = new File(path);
				
				if (!file.delete())
				{
					toReturn = false;
				}
			}
		}
		catch (Exception e)
		{
			toReturn = false;
		}
		
		return toReturn;
	}
	
	public static boolean deleteAllTempFilesWithException(ArrayList<String> paths, String exceptFile)
	{
		boolean toReturn = true;
		
		try
		{
			for (String path : paths)
			{
				File file = new File(path);
				// The path is compared as an absolute path, so callers must pass exceptFile in
				// that form for it to be spared.
				if (!file.getAbsolutePath().equals(exceptFile) && !file.delete())
				{
					toReturn = false;
				}
			}
		}
		catch (Exception e)
		{
			toReturn = false;
		}
		
		return toReturn;
	}
	
	public static void zipDirectory(File directoryToZip, File outputFile) throws IOException
	{
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(outputFile));
		zip(directoryToZip, directoryToZip, zos, outputFile);
		zos.close();
	}
	
	private static void zip(File sourceFile, File parentDirectory, ZipOutputStream zos, File outputFile)
	{
		try
		{
			File[] files = sourceFile.listFiles();
			
			if (files == null)
			{
				TULog.utilitiesLog(TUBaseLogCode.INFO.high, TAG, "There is no file to archive", null);
				return;
			}
			
			final int BUFFER = 8192;
			byte data[] = new byte[BUFFER];
			
			for (File file : files)
			{
				// The output file is skipped so that zipping a folder that contains the archive
				// does not read the archive while writing it.
				if (file.getAbsolutePath().equals(outputFile.getAbsolutePath()))
				{
					TULog.utilitiesLog(TUBaseLogCode.INFO.high, TAG, "Excluding files", null);
				}
				else
				{
					if (!file.isDirectory())
					{
						FileInputStream fis = new FileInputStream(file);
						
						// Entry names are paths relative to the top folder being zipped, e.g.
						// "sub/a.txt".
						ZipEntry zipEntry = new ZipEntry(file.getPath().substring(parentDirectory.getPath().length() + 1));
						zos.putNextEntry(zipEntry);
						int count;
						while ((count = fis.read(data)) != -1)
						{
							zos.write(data, 0, count);
						}
						ioStreamSafeClose(fis);
					}
					else
					{
						zip(file, parentDirectory, zos, outputFile);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Errors are logged, not thrown, so zipDirectory can finish with a partial archive.
			TULog.utilitiesLog(TUBaseLogCode.INFO.high, TAG, e.getMessage(), e);
		}
	}
}
