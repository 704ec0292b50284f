package com.sybetia.secure;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class LCSecurityKey {
    // secret key
    private SecretKey key;
    
    // algorithm use to generate the key and encryption/decryption
    private String algorithm;
    
    // default key property
    private static final String DEFAULT_KEY = "CHANGE_ME_24_BYTE_KEY___";
    private static final String DEFAULT_KEY_ALGORITHM = "DESede";
	
    
	/**
	 * key and algorithm stay null until the setters are called.
	 */
	public LCSecurityKey() {
        super();
    }

    /**
     * use the default key and algorithm
     * 
     * @param isDefaultSetting
     */
    public LCSecurityKey(boolean isDefaultSetting) {
    	
    	// isDefaultSetting is not read, so the default key and DESede are used either way.
    	String secretString = getSecretString("");
    	
    	this.algorithm = DEFAULT_KEY_ALGORITHM;
    	// getBytes uses the platform default charset, so non-ASCII key text can give different key
    	// bytes on different machines.
    	this.key = new SecretKeySpec(secretString.getBytes(), DEFAULT_KEY_ALGORITHM);
    }
    
    /**
     * use the default key
     * 
     * @param algorithm
     */
    public LCSecurityKey(String algorithm) {
    	String secretString = getSecretString("");
    	this.algorithm = algorithm;
    	this.key = new SecretKeySpec(secretString.getBytes(), algorithm);
    }

    /**
     * use given file
     * 
     * @param algorithm
     * @param absoluteFilePath
     * @throws IllegalArgumentException if the file is missing, unreadable or empty
     */
    public LCSecurityKey(String algorithm, String absoluteFilePath) {
    	
    	String secretString = getSecretString(absoluteFilePath);

    	this.algorithm = algorithm;
    	this.key = new SecretKeySpec(secretString.getBytes(), algorithm);
    }
    
    private String getSecretString(String absoluteFilePath) {
    	String ret = null;
    	
    	// A null or empty path selects DEFAULT_KEY instead of reading a file.
    	if (absoluteFilePath == null || "".equalsIgnoreCase(absoluteFilePath)) {
    		
    		ret = DEFAULT_KEY;
    		
    	} else {
    		// parse the file
        	ret = FileParser.parseFile(absoluteFilePath);
        	// parseFile returns null for an empty, missing or unreadable file. Throwing here stops
        	// the constructors from calling getBytes on null.
        	if (ret == null) {
        		throw new IllegalArgumentException("cannot read key file " + absoluteFilePath);
        	}
    	}
    	
    	return ret;
    }
    
    public SecretKey getKey() {
        return key;
    }

    public void setKey(SecretKey key) {
        this.key = key;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * This does not change the algorithm recorded inside key, so the two can differ.
     */
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
}
