package com.melvario.fragment.homefragment.update;

/**
 * Newest app revision. The screens that receive it do not read any field yet.
 */
public class AppUpdateBean {
}
