package com.pritavex.utilities.logger;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.pritavex.utilities.LogZipUploader;
import com.pritavex.utilities.TUConfiguration;
import com.pritavex.utilities.TUException;
import com.pritavex.utilities.TUUtilityFunctions;
import com.pritavex.utilities.connection.TUConnectionInformation;
import com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices;
import com.pritavex.utilities.networkcontrol.NetworkRequestQueue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** TULoggerImpl - An implementation of the TULogger class for handling Exception Logging for the TUSDK.
 */
public final class TULoggerImpl extends TULogger {

	/** Constants */
	/**
	 * Static configuration indicatior for if console logging is turned on or off via code.
	 */
	final static boolean isConsoleLoggingTurnedOn = false;
	
	/**
	 * Soft dir limit in bytes. If current log dir size exceeds this, export is triggered.
	 */
	private static final long SOFTDIRLIMIT = 512L * 1024L; 
	
	/**
	 * Hard dir limit in bytes. If current log dir size exceeds this, all writing is blocked.
	 */
	private static final long HARDDIRLIMIT = 1024L * 1024L; 
	
	/**
	 * TAG used for logging
	 */
	private static final String TAG = "TULoggerImpl";

	/** The Static instance of TULoggerImpl for handling directing the execution of
	 * Export Log Runnable. */
	private static TULogger thisLogger = null;

	/** The Runnable used for network controlled uploading of logs.*/
	private static Runnable logRunnable = new Runnable() {
		/** Run method for logging runnable.*/
		public void run() {
			if(thisLogger != null) {
				// Passing false makes the queued job export only if the error preference is still
				// set; otherwise it clears the logs.
				thisLogger.concludeLogsBlocking(false);
			}
		}

	}; // End logRunnable declaration. //

	/** Used as a thread synchronization mechanism for tasks related to initialization*/
	private static final Object syncInit = new Object();

	/** Used as a thread synchronization mechanism for tasks related to clearing logs*/
	private static final Object syncClearLogs = new Object();

	/** Used as a thread synchronization mechanism for tasks related to TULog.exportAndClearLogs*/
	private static final Object syncExp1 = new Object();

	/** Used as a thread synchronization mechanism for tasks related to LOG.concludeLogsBlocking*/
	private static final Object syncExp2 = new Object();

	/** Used as a thread synchronization mechanism for tasks related to TULog.concludeLogs*/
	private static final Object syncExp3 = new Object();

	/** Used as a thread synchronization mechanism for tasks related to TULog.log*/
	private static final Object syncLog = new Object();
		
	/** Used as a thread synchronization mechanism for tasks related toparseAndUploadLogs*/
	private static final Object syncExp4 = new Object();

	/** Handle to the main log files buffered writer.*/
	private BufferedWriter out;
	
	/** Total combined size of all log files in the log directory. */
	private long logDirectorySize;
	
	/** Indicator that the hard limit of the log directory was reached.  used to disable logging till export completed. */
	private boolean isHardLimitReached;
	
	/** Indicates that the TULogger has successfully initialized and can be used for logging.*/
	private volatile boolean isInitialized = false;

	/** The wrapper for configuration information regarding the TULogger.*/
	private final TULoggerConfig configuration;

	/** Indicates that the TULogger is in the process of exporting.*/
	private volatile boolean isExporting = false;
	
	/** Used to set how long to wait till network connection attempts are restarted. 
	 * Default is set to 1 Hour.
	 */
	private long exportWaitingPeriod = 60 * 60 * 1000;
	
	/** Used to set the number of consecutive upload failure, before network connections are stopped 
	 * for a time.*/
	private int numberOfConsecutiveExportsToAttempt = 3;
	
	/** Timer used to set the export waiting period, after the maximum number of export attempts is reached.*/
	private Timer timer;

	/** Indicates if upload attempts should be made at this time.
	 * @see #shouldExport(boolean) */
	private boolean shouldExport = true;
	
	/** Counter used to indicate the number of consecutive upload failures.*/
	private int exportFailCount = 0;

	/** Constructor for the TULoggerImpl class.*/
	TULoggerImpl(final TULoggerConfig configuration) {
		this.configuration = configuration;
		initialize();
	}

	/**	Adds the contents of the main logging directory to the network Queue for upload when possible. */
	private void addMessageLogsToNetworkQueue() {
		synchronized(syncExp3) {
			if(!isExporting) {
				final boolean shouldExport = this.shouldExport(false);
				final boolean isOnWifi = TUConnectionInformation.isOnWifi(configuration.getContext());
				if(isOnWifi && shouldExport) {
					if(!isExporting) {
						// The flag is set before enqueueing so repeated calls do not queue a
						// second export. concludeLogsBlocking clears it when the queued job runs.
						isExporting = true;
						// The static runnable calls whichever instance enqueued most recently,
						// since thisLogger is shared across instances.
						thisLogger = this;
						logToConsole(TUBaseLogCode.INFO.low, TAG, "Adding to Queue: Export Logs at time: "+System.currentTimeMillis());
						// The job key is "EXPORT_LOGS_APP" only when the reporting name is exactly
						// "TNATAppLogs"; every other name uses "EXPORT_LOGS_SDK".
						String pollingJobKey = "EXPORT_LOGS_APP";
						if(!configuration.getSdkReportingName().equals("TNATAppLogs")) {
							pollingJobKey = "EXPORT_LOGS_SDK";
						}
						NetworkRequestQueue.enqueue(logRunnable, pollingJobKey);
					}
				} else {
					String errorMessage = "Unable to export at this time";
					if(!isOnWifi) {
						errorMessage = "Connect to Wifi To Upload Error Logs";
					}
					logToConsole(TUBaseLogCode.WARNING.low, "TULog", errorMessage);
				}
			}
		}
	}

	/** Takes a File object, which can be either a directory or a file, and computes the total size of
	 * that directory and all of its contents recursively.
	 * @param file A File object which is used as the root for the directory traversal and size calculations.
	 * @return A long representing the size of the file object in bytes including each of the files
	 * objects it recursively contains.
	 */
	private static long getDirectorySize(final File file) {
		long size = 0;
		if (file.exists()) {
			// listFiles returns null for unreadable directories, which then count as size 0.
			final File[] subFiles = file.listFiles();
			if(subFiles != null) {
				for(File subFile : subFiles) {
					if (subFile.isDirectory()) {
						size += getDirectorySize(subFile);
					} else {
						size += subFile.length();
					}
				}
			}
		}
		return size;
	}

	/** Loads all of the current device information and message JSON objects and correctly
	 * arranges them together as a single JSON object.
	 * @return A complete JSONObject containing the current device information from the device
	 * information file.  Also, a JSONArray of logged messages from the message file(s) include.
	 */
	private JSONObject getJSONToSend() {

		// A null device object, such as from an unreadable file, leaves the "device" key out,
		// since org.json removes a key put with null.
		final JSONObject deviceJSON = loadDeviceInformation();
		final JSONArray messagesJSON = loadMessages();

		// Combine all data together into one JSONObject
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("device", deviceJSON);
			jsonObject.put("messages", messagesJSON);
		} catch (JSONException e) {ThrowableExtension.printStackTrace(e);}
		return jsonObject;
	}

	/** Retrieves the maximum number of export attempts which can be attempted consecutively
	 * before export is halted for a certain period of time.
	 * @return An integer indicating the number of consecutive export failures that the
	 * TULoggerImpl instance will attempt before halting the export process.
	 */
	private int getNumberOfConsecutiveExportsToAttempt() { return numberOfConsecutiveExportsToAttempt; }

	/**
	 * Determines if the JSONObject has at least 1 message.
	 * @param jsonToSend The JSONObject with the messages key.
	 * @return True if there are more than 0 messages, false otherwise.
	 */
	static boolean greaterThanZeroMessages(final JSONObject jsonToSend) {
		boolean greaterThanOne = false;
		try {
			// A missing key or a non-array value throws and is caught, giving false.
			final JSONArray messages = (JSONArray) jsonToSend.get("messages");
			greaterThanOne = (messages.length() > 0)	? true : false; 
		} catch (Exception e) { ThrowableExtension.printStackTrace(e); }
		return greaterThanOne;
	}
	
	/**
	 * Initializes this TULoggerImpl instances and prepares it for reading and writing to log files.
	 */
	private void initialize() {
		synchronized(syncInit) {
			// The conditions short-circuit in order. The configuration is checked before its
			// getters are used, the directory exists before the device info file is written, and
			// the writer opens last. On failure isInitialized is left as it was.
			if(isValidConfiguration()
					&& (configuration.getMainLogDirectory().exists() || configuration.getMainLogDirectory().mkdirs())
					&& refreshDeviceInfoFile()
					&& reopenMainBuffer()
					) {
				// The size and hard-limit flag are recomputed from disk on each initialization,
				// replacing the running estimate kept by writeToFile.
				refreshDirectorySize();
				refreshHardLimit();
				isInitialized = true;
			} else {
				logToConsole(TUBaseLogCode.WARNING.low, TAG, "TULogger configuration invalid.  Logger not initialized.");
			}
		}
	}
	
	/**
	 * Checks that the TULoggerConfig provided is valid for proper operation of the TULoggerImpl.
	 * @return True if TULoggerConfig is valid, false otherwise.
	 */
	private boolean isValidConfiguration() {
		boolean isValid = true;
		if(configuration == null
				|| configuration.getContext() == null
				|| configuration.getDbVer() == null
				|| configuration.getDeploymentKey() == null
				|| configuration.getMainDeviceInfoFile() == null
				|| configuration.getMainLogDirectory() == null
				|| configuration.getMainLogFile() == null
				|| configuration.getSdkReportingName() == null
				|| configuration.getSdkVer() == null
				) {
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Console output hook for debugging; console logging is disabled, so this does nothing.
	 * @param logCode an error code indicating the high level category that the log message falls under
	 * @param TAG The class that generated the log message. 
	 * @param message The actual log message to be logged.
	 */
	private void logToConsole(final int logCode, String TAG, final String message) {
	}

	/**
	 * Zips and uploads the log directory, then clears the logs directory if the upload succeeded.
	 * Should only be called from one thread at a time
	 * @return - True if export and clearLogs succeeded, false otherwise.
	 */
	private boolean parseAndUploadLogs() {
		synchronized (syncExp4) {
			// log() waits on syncLog until the main log file and writer are recreated, so no
			// entry is written to the deleted file or removed by clearLogs.
			synchronized (syncLog) {
				boolean didUpload = false;
				try {
					// The logs are deleted only after a successful upload. On failure the zip stays
					// for the next attempt, while the main log and device info file are recreated
					// by initialize.
					if (uploadZipFile(smartZipDirectory())) {
						clearLogs(false);
						didUpload = true;
					}
				} catch (Exception e) {
					final String errorMessage = e.getMessage();
					logToConsole(TUBaseLogCode.WARNING.high, TAG, errorMessage);
				}
				initialize();
				return didUpload;
			}
		}
	}
	
	/**
	 * Refreshes the DeviceInfoForLog file located in the root of the log directory.
	 */
	private boolean refreshDeviceInfoFile() {
		// The device info file is overwritten, not appended, on every call.
		boolean success = false;
		try {
			// Opens the FileWriter
			final OutputStreamWriter fileWriter = new OutputStreamWriter(
					new FileOutputStream(configuration.getMainDeviceInfoFile(), false), "UTF-8");
			final BufferedWriter infoLogWriter = new BufferedWriter(fileWriter);
			final DeviceInformation di = new DeviceInformation(configuration);

			infoLogWriter.write(di.toStringJSON());
			infoLogWriter.flush();
			infoLogWriter.close();
			success = true;
		} catch(IOException e) {ThrowableExtension.printStackTrace(e);}
		return success;
	}
	
	/**
	 * Maps out the current directory size, representing the total size of all items in the log directory.
	 */
	private void refreshDirectorySize(){
		logDirectorySize = getDirectorySize(configuration.getMainLogDirectory());
	}
	
	/**
	 * Refreshes the hard limit for the log directory.  If the size of the log directory is too big, some actions 
	 * are no longer allowed on the main log file until the size is reduced.
	 */
	private void refreshHardLimit() {
		isHardLimitReached = logDirectorySize > HARDDIRLIMIT;
	}
	
	/**
	 * Re-Opens the buffered writer for the main log file.
	 * @return True if the buffered writer was opened successfully for write access.
	 */
	private boolean reopenMainBuffer() {
		boolean success = true;
		try {
			if(out != null) {
				out.close();
			}
			final OutputStreamWriter fileWriter = new OutputStreamWriter(
					new FileOutputStream(configuration.getMainLogFile(), true), "UTF-8");
			out = new BufferedWriter(fileWriter);
		} catch (IOException e) {
			ThrowableExtension.printStackTrace(e);
			success = false;
		}
		return success;
	}

	/** Shuts down the export process.
	 * @return A boolean indicating whether this TULoggerImpl instance is able to export. */
	private boolean shutDownExport(){
		// This always returns false.
		shouldExport = false;
		startExportTimer();
		return shouldExport;
	}

	/** Starts the export timer, which re-enables exporting after the export waiting period. */
	private void startExportTimer() {
		// Cancelling the previous timer leaves a single pending re-enable.
		if(timer != null) {
			timer.cancel();
			timer.purge();
		}
		timer = new Timer();
		timer.schedule(new MyTask(), exportWaitingPeriod);	
	}

	/** Starts up the export sub-system of this TULoggerImpl instance.
	 * @return The new value of shouldExport. */
	private boolean startUpExport(){
		shouldExport = true;
		return shouldExport;
	}
	
	/** Uploads the logs on the calling thread and updates the consecutive failure counter. */
	private void uploadLogsBlocking() {
		// parseAndUploadLogs has already recreated the main log and device info file on both
		// outcomes.
		final boolean success = parseAndUploadLogs();
		if(success) {
			logToConsole(TUBaseLogCode.INFO.low, "TULog", "Logs Uploaded Successfully");
			exportFailCount = 0;
		} else {
			logToConsole(TUBaseLogCode.ERROR.low, "TULog", "fully");
			exportFailCount++;
		}
	}
	
	/** Used to actually execute the file uploading to the specified endpoint.
	 * @param file The path to the zip file to upload.
	 * @return A boolean indicating if uploading was successful.
	 */
	private boolean uploadZipFile(final File file) {
		boolean success = false;
		try {
			success = LogZipUploader.upload(configuration.getContext(), configuration.getDeploymentKey(), 
				configuration.getSdkReportingName(), file, true);
		} catch (Exception e) {ThrowableExtension.printStackTrace(e);}
		return success;
	}

	/**
	 * Writes a line to the main log file.
	 * @param line The line to append to log file.
	 */
	private void writeToFile(String line) {
		try {
			if(!isHardLimitReached) {
				out.write(line + "\n");
				// The size grows by characters plus the newline, not by encoded bytes. For
				// non-ASCII text this is an estimate until refreshDirectorySize recounts the
				// directory.
				logDirectorySize += line.length() + 1;
			}
			out.flush();
		} catch (IOException e) {ThrowableExtension.printStackTrace(e);}
	}

	/**
	 * Deletes the files in the main log directory and re-initializes the logger.
	 * Stops at the first file that cannot be deleted.
	 * @param resetDeviceInfo - A boolean indicating if the device information file should be reset.
	 */
	@Override
	public void clearLogs(final boolean resetDeviceInfo) {
		synchronized (syncClearLogs) {
			// This is cleared first so log() stops writing while files are deleted. log() locks
			// syncLog, not this lock, and relies on this volatile flag instead.
			isInitialized = false;
			final File[] logs = configuration.getMainLogDirectory().listFiles();
			// listFiles returns null when the directory is missing or unreadable. In that case
			// nothing is reset and logging stays off.
			if(logs != null) {
				boolean success = true;
				for (File log : logs) {
					// Only plain files are deleted; subdirectories and their contents are kept.
					if(log.isFile()) {
						success = log.delete();
						if(!success) {
							// If a file cannot be deleted, the method returns with isInitialized
							// still false, so logging stays off until initialize runs again.
							return;		
						}
					}
				}
				if(resetDeviceInfo) {
					refreshDeviceInfoFile();
				}
				initialize();
				setHasErrorPref(false);
			}
		}
	}

	/**
	 * concludeLogs() is a non-blocking TULog call.  It queues an export of the logs when an error
	 * is pending, otherwise it clears the logs.
	 */
	@Override
	public void concludeLogs(boolean hasError){
		// This is non-blocking only when exporting. Without a pending error, the logs are cleared
		// on the calling thread.
		if (hasError || getHasErrorPref()) {
			addMessageLogsToNetworkQueue();
		} else {	// don't export - just clear all
			clearLogs(false);
		}
	}
	
	/**
	 * NOTE : This should ONLY be called from a different thread than the timer thread. 
	 * 		  This is because it can potentially be very slow
	 * @param hasError - If true, the logs are exported regardless of the error preference,
	 * 					 otherwise the error preference is used to determine export
	 */
	@Override
	public void concludeLogsBlocking(final boolean hasError){
		// isExporting is reset on every path, so a later addMessageLogsToNetworkQueue or
		// doWifiExport is not blocked.
		synchronized (syncExp2){
			if (hasError || getHasErrorPref()) {
				final boolean shouldExport = this.shouldExport(false);
				final boolean isOnWifi = TUConnectionInformation.isOnWifi(configuration.getContext());
				if(isOnWifi && shouldExport) {
					isExporting = true;
					uploadLogsBlocking();	
					isExporting = false;
				} else {
					isExporting = false;
					String message = "Connect to Wifi To Upload Error Logs";
					logToConsole(TUBaseLogCode.WARNING.low, "TULog", message);
				}
			} else {	// don't export - just clear all
				clearLogs(false);
				isExporting = false;
			}
		}
	}
	
	/**
	 * Starts an asynchronous export when on Wifi and exporting is currently allowed.
	 */
	void doWifiExport(){
		final boolean shouldExport =  this.shouldExport(false);
		final boolean isOnWifi = TUConnectionInformation.isOnWifi(configuration.getContext());
		if(isOnWifi && shouldExport) {
			if(!isExporting) {
				// The flag is set before the task is queued so a second call cannot start another
				// ExportLog; onPostExecute clears it.
				isExporting = true;
				TUUtilityFunctions.executeConcurrentAsync(new ExportLog(), (Void)null);
			}
		} else {
			String message = "Unable to export at this time";
			if(!isOnWifi) {
				message = "Connect to Wifi To Upload Error Logs";
			}
			logToConsole(TUBaseLogCode.WARNING.low, "TULog", message);
		}
	}
	
	/**
	 * Exports the main log directory when requested or when an error is pending; otherwise clears the
	 * main log directory.
	 */
	@Override
	public void exportAndClearLogs(final boolean shouldExport) {
		synchronized (syncExp1) {
			// The parameter shadows the shouldExport method. Either it or a pending error
			// preference triggers an export attempt; otherwise the logs are cleared.
			if (shouldExport || getHasErrorPref()) {
				doWifiExport();
			} else {
				clearLogs(false);
			}
		}
	}
	
	/**
	 * Gets the current number of consecutive failed export attempts.
	 * @return The current number of consecutive export failures.
	 */
	int getExportFailCount() { return exportFailCount; }
	
	/**
	 * Gets the value of the "GetHasErrorInLogs" preference key for the TUSDK.
	 * @return True if the error key has been set to true, false otherwise.
	 */
	boolean getHasErrorPref() {
		boolean getHasError = false;
		Context context = null;
		context = configuration.getContext();
		
		if(context != null){
			try{
				String hasErrorRaw = TUConfiguration.getValueFromPreferenceKey(context, "GetHasErrorInLogs");
				// The preference is stored as a string; a missing value or any failure reads as
				// false.
				getHasError = Boolean.valueOf(hasErrorRaw);
			} catch (Exception e){}
		}
		
		return getHasError;
	}

	/**
	 * Loads the devices information from the device info file.
	 * @return A JSON object representation of the device.
	 */
	JSONObject loadDeviceInformation(){
		JSONObject deviceJSON = null;
		try {
			// Read the file into a String //
			final BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(configuration.getMainDeviceInfoFile()), "UTF-8"));
			final StringBuilder deviceString = new StringBuilder();
			String line;
			while((line = reader.readLine()) != null) {
				deviceString.append(line);
			}
			reader.close();
			// Any read or parse failure returns null.
			deviceJSON = new JSONObject(deviceString.toString());
		} catch (Exception e) {ThrowableExtension.printStackTrace(e);}
		return deviceJSON;
	}

	/**
	 * loadMessages - Opens the main messages log file and parses all of its contents into a JSON array.
	 * @return JSON array representation of all logged messages, or an empty JSON array
	 * if there are none or the main message file could not be found.
	 */
	JSONArray loadMessages(){

		JSONArray messagesJSON;
		try {
			final BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(configuration.getMainLogFile()), "UTF-8"));
			messagesJSON = new JSONArray();
			String line;

			while((line = reader.readLine()) != null) {
				if(!line.isEmpty()) {
					// A line with fewer than eight fields, or with numeric fields that do not
					// parse, throws inside the inner try and is skipped, so one bad line does not
					// drop the others. A blank stack trace still yields an empty middle field,
					// because split drops only trailing empty strings.
					final String[] messageBroken = line.split("\\|");
					try {
						final HashMap<String, Object> hashMap = new HashMap<String, Object>();
						hashMap.put("timestamp", Long.valueOf(messageBroken[0]));
						hashMap.put("code", Integer.valueOf(messageBroken[1]));
						hashMap.put("message", messageBroken[2]);
						hashMap.put("stackTrace", messageBroken[3]);
						hashMap.put("className", messageBroken[4]);
						
						final HashMap<String, Object> hashMapLocation = new HashMap<String, Object>();
						hashMapLocation.put("latitude", Double.valueOf(messageBroken[5]));
						hashMapLocation.put("longitude", Double.valueOf(messageBroken[6]));
						hashMapLocation.put("altitude", Double.valueOf(messageBroken[7]));
						hashMap.put("location", new JSONObject(hashMapLocation));

						final JSONObject json = new JSONObject(hashMap);
						messagesJSON.put(json);
					} catch (Exception e) {
						logToConsole(TUBaseLogCode.ERROR.low, TAG, "Problem reading json line: "+e.getMessage()+" ["+line+"]");						
					}
				}
			}
			reader.close();
		} catch (Exception e) {
			logToConsole(TUBaseLogCode.ERROR.low, TAG, "Problem reading main message file: "+e.getMessage());
			// Any failure opening or reading the file, including a missing file, yields an empty
			// array rather than null.
			messagesJSON = new JSONArray();
		}
		return messagesJSON;
	}

	/**
	 * Logs a message to the TUKit logger. Includes checks to prevent too many errors from being stored at any one time.
	 * @param errorCode The error code associated or indicative with the cause of this message.
	 * @param theClass The class that the code logged was generated from.
	 * @param message The message to be stored.
	 * @param theStackTrace The exception stack trace of any exceptions generated by this problem.
	 */
	@Override
	public void log(int errorCode, String theClass, String message, String theStackTrace) {
		synchronized (syncLog) {
			// Prevent entry into log storage when disabled or not properly setup
			if(isInitialized) {
				final boolean isError = TUBaseLogCode.isError(errorCode);
				// The error preference is set before the limit check, so the next concludeLogs
				// exports instead of clearing, even when the hard limit drops this entry.
				if(isError) {
					// Sets that an error has been detected and log exported required
					setHasErrorPref(true);
				}
				// Prevent logging till concludeLogs is called
				if (isHardLimitReached) {
					// While the hard-limit flag is set, the entry is dropped and only an export or
					// clear is requested. The flag is recomputed from disk when initialize runs.
					concludeLogs(false);
				} else {
					// Set location and time information
					final long timeStamp = System.currentTimeMillis();
					String stackTrace = theStackTrace;
					if(stackTrace == null) {
						stackTrace = "";
					}
					try {
						String lineSeparator = System.getProperty("line.separator");
						if(lineSeparator == null) {
							lineSeparator = "\n";
						}
						
						// Each entry must stay on one physical line, because loadMessages reads
						// the file line by line. A multi-line stack trace would become extra lines
						// that fail to parse.
						if(stackTrace.contains(lineSeparator)) {
							stackTrace = stackTrace.replace(lineSeparator, " ");
						}
					} catch (Exception e) {
						message += " + (Error getting sys property-NEW_LINE: "+System.getProperty("line.separator")+")";
					}

					// create final string to print to log
					String logMessage = "";
					
					if(isError) {
						double latitude = TUGooglePlayLocationServices.getLastKnownLatitude();
						double longitude = TUGooglePlayLocationServices.getLastKnownLongitude();
						double altitude = TUGooglePlayLocationServices.getLastKnownAltitude();
						// If any coordinate equals TUException.getDefaultErrorCode(), all three
						// are written as 0.0, the same as for entries that are not errors.
						if(latitude != TUException.getDefaultErrorCode() && 
							longitude != TUException.getDefaultErrorCode() && 
							altitude != TUException.getDefaultErrorCode()) {
							
							// The field order must match the indexes in loadMessages: timestamp,
							// code, message, stack trace, class, latitude, longitude and altitude,
							// separated by '|'.
							logMessage += String.valueOf(timeStamp);
							logMessage += "|";
							logMessage += String.valueOf(errorCode);
							logMessage += "|";
							logMessage += message;
							logMessage += "|";
							logMessage += stackTrace;
							logMessage += "|";
							logMessage += theClass;
							logMessage += "|";
							logMessage += String.valueOf(latitude);
							logMessage += "|";
							logMessage += String.valueOf(longitude);
							logMessage += "|";
							logMessage += String.valueOf(altitude);
						} else {
							logMessage += String.valueOf(timeStamp);
							logMessage += "|";
							logMessage += String.valueOf(errorCode);
							logMessage += "|";
							logMessage += message;
							logMessage += "|";
							logMessage += stackTrace;
							logMessage += "|";
							logMessage += theClass;
							logMessage += "|0.0|0.0|0.0";
						}
					} else {
						logMessage += String.valueOf(timeStamp);
						logMessage += "|";
						logMessage += String.valueOf(errorCode);
						logMessage += "|";
						logMessage += message;
						logMessage += "|";
						logMessage += stackTrace;
						logMessage += "|";
						logMessage += theClass;
						logMessage += "|0.0|0.0|0.0";
					}
					
					// The limits are checked against the size before this line is added, so one
					// line can be counted past either limit. Once the size reaches 1048576 bytes
					// the flag is set here, and writeToFile then skips this same line.
					long curDirSize = logDirectorySize;
					if(curDirSize >= HARDDIRLIMIT) {
						isHardLimitReached = true;
					}
					
					// Write to the file
					writeToFile(logMessage);
					// At 524288 bytes or more, or on any error entry, an export or clear is
					// requested right after writing. concludeLogs exports only while the error
					// preference is set; otherwise it deletes the logs.
					if(curDirSize >= SOFTDIRLIMIT || isError) {
						concludeLogs(false);
					}

					logToConsole(errorCode, theClass, message);
				}
			} else {
				logToConsole(TUBaseLogCode.INFO.low, TAG, "TULogger not initialized correctly.  Logging disabled.");
			}
		}
	}

	/** Resets the export stats to there initial values. */
	void resetExportStats() {
		startUpExport();
		exportFailCount = 0;
	}
	
	/**
	 * Sets the value of the error preference key for the TUSDK.
	 * @param hasError Key value.
	 */
	void setHasErrorPref(boolean hasError){
		Context context = null;
		context = configuration.getContext();
		
		if(context != null){
			try{
				TUConfiguration.setValueFromPreferenceKey(context, "GetHasErrorInLogs", String.valueOf(hasError));
			} catch (Exception e){
				Log.e(TAG, e.getMessage());
			}
		}
	}
	
	/** Sets the number of consecutive export attempts that this TULog instance will attempt before
	 * halting the export process.
	 * @param numberOfConsecutiveExportsToAttempt The number of times to retry failed exports before doing nothing.
	 */
	void setNumberOfConsecutiveExportsToAttempt(final int numberOfConsecutiveExportsToAttempt) {
		this.numberOfConsecutiveExportsToAttempt = numberOfConsecutiveExportsToAttempt;
	}
	
	/** Sets whether the export attempts should be made and if not, sets up the system to re-enable it.
	 * @param isConsecutiveExportMax If true, exporting is re-enabled unconditionally.
	 */
	boolean shouldExport(final boolean isConsecutiveExportMax) {
		// With false, exporting stays on only while the fail count is below the attempt limit and
		// no shutdown is pending. Otherwise shutDownExport restarts the one-hour timer on every
		// call, so the wait counts from the most recent check. Example: with the default of 3, the
		// check after the third consecutive failure returns false, and exports resume 3600000 ms
		// after the last such check.
		return (isConsecutiveExportMax)
				? this.startUpExport()
				: (exportFailCount < getNumberOfConsecutiveExportsToAttempt() && shouldExport) 
						? this.startUpExport() : this.shutDownExport();
	}

	/**
	 * Zips the device info file and message files together into a directory.
	 * @return Null if cannot properly zip directory, otherwise the File naming the zip directory.
	 */
	protected File smartZipDirectory() {
		File zippedDirectory = null;
		try {
			// The JSON file is named after the main log file plus the current time in
			// milliseconds. The zip takes the same name with ".zip", so each export produces a new
			// zip name.
			final String messageLogPath = configuration.getMainLogFile().getAbsolutePath() + "_" + System.currentTimeMillis();
			final JSONObject jsonToSend = getJSONToSend();
			if(jsonToSend != null)	{
				// mainLogFile sized is determined by the size of the directory, not mainLogFile
				File jsonFile = null;
				
				// When the hard limit is reached and there are no parsable messages, no JSON file
				// is written and jsonFile stays null. The deletes and zipping below still run.
				if(isHardLimitReached && !greaterThanZeroMessages(jsonToSend)) {
					// We have no messages for the main logFile and 
					// the mainLogFile is too big to upload anyways.  Don't write it.
					// Go on with the file deletes and renames
				} else {
					try {
						jsonFile = new File(messageLogPath);
						final OutputStreamWriter logWriter = new OutputStreamWriter(
								new FileOutputStream(jsonFile), "UTF-8");
						final BufferedWriter infoLogWriter = new BufferedWriter(logWriter);

						infoLogWriter.write(jsonToSend.toString());
						infoLogWriter.close();
					} catch(Exception e) {
						ThrowableExtension.printStackTrace(e);
						// jsonFile was not written - will still go on w/ deletions
						if(jsonFile != null && jsonFile.isFile()) {
							if(!jsonFile.delete()) {
								Log.w(TAG, "Could not delete file");
							}
						}
					}
				}
				
				// Delete main log and device info file
				if(!configuration.getMainLogFile().delete()) {
					Log.w(TAG, "Could not delete main config file"); 
				}
				if(!configuration.getMainDeviceInfoFile().delete()) {
					Log.w(TAG, "Could not delete main info file");
				}
				
				// The main log and device info file are deleted before zipping, so zipDirectory
				// packs the timestamped JSON file and whatever else remains, not the raw log.
				// initialize recreates both files afterwards.
				final String newZipPath = messageLogPath + ".zip";
				final File newZipFile = new File(newZipPath);
				
				// Check for preexisting zip file in case export didn't delete zip file last time
				File oldZipFile = null;
				final ArrayList<File> zipFiles = TUUtilityFunctions.findFilesWithExtension(configuration.getMainLogDirectory(), "zip");
				// Only one zip is expected. A zip left by a failed upload stays in the directory;
				// the new JSON is added to it and the zip is renamed to the new timestamped name,
				// so unsent data gathers in one archive. With two or more zips, only the first one
				// listed is used.
				if(zipFiles.size() >= 2) {
					logToConsole(TUBaseLogCode.ERROR.low, "TULog", "Multiple zip files found when only 1 is expected");
					oldZipFile = zipFiles.get(0);
				} else if(zipFiles.size() == 1) {
					oldZipFile = zipFiles.get(0);
				}
				
				if(oldZipFile != null) {
					// Add new files to old zip differently than creating a new one
					TUUtilityFunctions.addFilesToExistingZip(oldZipFile, jsonFile);
					if(!oldZipFile.renameTo(newZipFile)) {
						Log.w(TAG, "Could not rename oldZipFile");
					}
				} else {
					// new zip file 
					TUUtilityFunctions.zipDirectory(configuration.getMainLogDirectory(), newZipFile);
				}
				
				// The JSON file is removed once zipped, so until clearLogs runs after a successful
				// upload the directory holds the zip alongside the recreated files.
				if(jsonFile != null && jsonFile.exists() && !jsonFile.delete()) {
					Log.w(TAG, "Could not delete jsonFile");
				}
				
				// Callers receive null when no zip file exists on disk.
				if(newZipFile.exists()) { // Ensure zip file was made
					zippedDirectory = newZipFile;
				}
			}
		} catch (IOException e) {
			Log.e(TAG, "IOException in smartZipDirectory(): " + e.getMessage());
			ThrowableExtension.printStackTrace(e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in smartZipDirectory(): " + e.getMessage());
			ThrowableExtension.printStackTrace(e);
		}
		return zippedDirectory;
	}
	
	
	/** ExportLog - A private "subclass" of the AsyncTask<Void, Void, Boolean> abstract class that handles the
	 * running and some of the handling of the export process for this TULogImpl instance. */ 
	private class ExportLog extends AsyncTask<Void, Void, Boolean>{
		protected ExportLog() {;;}

		/** Runs the upload task described by this AsyncTask instance.
		 * @param params Null, this AsyncTask takes no parameters. */
		protected Boolean doInBackground(final Void... params) {
			return parseAndUploadLogs();
		}

		protected void onPostExecute(final Boolean success) {
			isExporting = false;
			// display log upload result message
			if(success) {
				logToConsole(TUBaseLogCode.INFO.low, "TULog", "Logs Uploaded Successfully");
				exportFailCount = 0;
			} else {
				logToConsole(TUBaseLogCode.ERROR.low, "TULog", "Logs Failed to Upload Successfully");
				exportFailCount++;
			}
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// doWifiExport already set the flag; it is set again on the main thread before
			// doInBackground starts.
			isExporting = true;
		}

	} // End ExportLog subclass declaration. //
	
	
	/** MyTask - A private "subclass" of the TimerTask abstract class which executes the proper methods
	 * when export needs to be restarted. */
	private class MyTask extends TimerTask {
		public void run() {
			// This re-enables exporting and zeroes the failure count; cancel stops this task from
			// running again.
			resetExportStats();
			cancel();
		}
	}
	
}// End TULoggerImpl class declaration. //
