// Stand-in for an obfuscated helper: holds the open progress dialog (dialog).
package com.bumptech.glide.manager;

public class ProgressDialogHolder {
    public Object dialog;
}
