/*
 * Integer codes for which page state to show and which progress indicator style to use.
 */
package com.branedex.common.constant;

public class TypeShow {

    public static final int TYPE_LOADING = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_NO_DATA = 3;

    public static final int PROGRESS_DIALOG = 0;
    public static final int PROGRESS_VIEW = 1;

}
