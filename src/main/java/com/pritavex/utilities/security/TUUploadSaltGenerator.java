package com.pritavex.utilities.security;

import com.pritavex.utilities.logger.TUBaseLogCode;
import com.pritavex.utilities.logger.TULog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

/**
 * This class is used to generate the salt required
 * to upload a file.
 */
public class TUUploadSaltGenerator {
    
    /** This string is used in all log messages produced by this class. */
    private static final String TAG = "TUUploadSaltGenerator";
    
    /**
     * Compute the CRC32 checksum of a file.
     * 
     * @param file The file to compute the checksum of.
     * @return The file's checksum.
     */
    private static String computeCRC32(File file) {
        // Returned as is when the file cannot be opened; otherwise replaced by the checksum text
        // or by "0" again on a read error.
        String crcString = "0";
        try {
            final int SIZE = 65536;
            final int EOF = -1;

            InputStream theFileInputStream;
            theFileInputStream = new FileInputStream(file);

            try {
                CRC32 theCRC = new CRC32();

                int count;
                int offset = 0;
                long crcValue;
                byte[] buffer = new byte[SIZE];

                // Each pass feeds only the count bytes actually read, so a short final read adds
                // no stale buffer bytes to the checksum.
                while ((count = theFileInputStream.read(buffer)) != EOF) {
                    theCRC.update(buffer, offset, count);
                }

                crcValue = theCRC.getValue();

                theFileInputStream.close();
                // Always eight lowercase hex digits, zero-padded, since a CRC32 value fits in 32
                // bits: 0x1a2b becomes "00001a2b".
                crcString = String.format("%08x", crcValue);
            } catch (IOException IOE) {
                IOE.printStackTrace();
                // A read failure gives the same "0" as a missing file, so both produce the same
                // salt for a given prefix and suffix.
                crcString = "0";
            }

            // Close again in case reading failed before the stream was closed.
            theFileInputStream.close();
        } catch(FileNotFoundException FNFE){
            TULog.utilitiesLog(TUBaseLogCode.WARNING.low,
                    TAG,
                    "Error find file: "+file.getPath(),
                    FNFE);
        } catch (IOException IOE) {
            TULog.utilitiesLog(TUBaseLogCode.WARNING.low,
                    TAG,
                    "IO Error while accessing file: "+file.getPath(),
                    IOE);
        }

        return crcString;
    }

    /**
     * Get a salted hash for the file upload process given the 
     * file and some information to use for the salt.
     * 
     * @param file The file to upload to the server.
     * @param saltPrefix String to use for salt.
     * @param saltSuffix String to use for salt.
     * @return A salted hash of the file's checksum.
     */
    public static String getSalt(File file, String saltPrefix, String saltSuffix) {
        // A null prefix or suffix is joined as the text "null". The checksum part is never empty
        // ("0" or eight hex digits).
        String appendedChecksum = saltPrefix + 
                computeCRC32(file) + 
                saltSuffix;
        // hashAString returns null only when SHA-256 is unavailable, and then getSalt returns null
        // too.
        String retVal = hashAString(shuffleBits(appendedChecksum
                .getBytes(Charset.forName("UTF-8"))));
        if (retVal != null) {
            // hashAString emits uppercase hex, so the salt is always 64 lowercase hex characters.
            retVal = retVal.toLowerCase();
        }
        return retVal;
    }

    /**
     * Perform a SHA-256 hash on a byte array.
     * @param byteArr The bytes to hash.
     * @return The SHA-256 hash value.
     */
    private static String hashAString(byte[] byteArr) {
        String returnString = null;
        
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            byte[] messageDigest = md.digest(byteArr);

            // SHA-256 gives 32 bytes, two hex characters each, so 64 characters.
            StringBuilder sb = new StringBuilder(messageDigest.length * 2);

            for (byte b : messageDigest) {
                // %02X prints a negative byte unsigned, so (byte) -1 becomes "FF", never a sign or
                // more than two digits.
                sb.append(String.format("%02X", b));
            }

            returnString = sb.toString();
        } catch (NoSuchAlgorithmException NSAE) {
            TULog.utilitiesLog(TUBaseLogCode.WARNING.high,
                    TAG,
                    "Error in hashAString()",
                    NSAE);
        }

        return returnString;
    }

    /**
     * RightRotate a source byte by a specified number of bits.
     * 
     * @param source The source value to rotate.
     * @param rotCount The number of bits to rotate by.
     * @return The RightRotated byte.
     */
    static byte rightRotateBits(byte source, int rotCount) {
        int saneRotCount = rotCount;
        // Counts from -7 to 7 are used as given. Larger ones are reduced modulo 8, so 9 becomes 1
        // and 8 becomes 0.
        if (rotCount >= 8 || rotCount <= -8) {
            saneRotCount = rotCount % 8;
        }
        // Both halves are cut to 8 bits before OR. With count 0 the left part is 0 and the source
        // comes back unchanged. Example: 0x01 by 1 gives 0x80.
        return (byte) ((byte) (source << (8 - saneRotCount)) | (byte) (source >> saneRotCount));
    }

    /**
     * Sub-routine to shuffle the bits of a byte array.
     * 
     * Each byte is right rotated by its index and then inverted.
     * 
     * @param transbuff Bytes to shuffle the bits of.
     * @return The byte array with shuffled bits.
     */
    private static byte[] shuffleBits(byte[] transbuff) {
        byte[] shuffledBytes;
        
        // An empty input yields a single zero byte.
        if (transbuff.length == 0) {
            shuffledBytes = new byte[1];
            return shuffledBytes;
        }

        shuffledBytes = new byte[transbuff.length];

        // The rotation follows the index modulo 8, so indexes 0, 8, 16... keep their bits before
        // inversion.
        for (int i = 0; i < transbuff.length; i++) {

            int rotCount = i;
            byte src = transbuff[i];
            byte dst = rightRotateBits(src, rotCount);
            // Example: 0x01 at index 1 rotates to 0x80 and inverts to 0x7F.
            shuffledBytes[i] = (byte) ~dst;

        }

        return shuffledBytes;
    }

}
