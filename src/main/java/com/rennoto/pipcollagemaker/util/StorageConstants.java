package com.rennoto.pipcollagemaker.util;

public class StorageConstants {
    /** The folder under the external storage root that saved collages go to. */
    public static final String FOLDER_NAME = "PhotoCollage";
}
