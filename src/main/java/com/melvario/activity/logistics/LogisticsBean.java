package com.melvario.activity.logistics;

/**
 * Logistics answer of viewLogistics; the screen reads none of its fields.
 */
public class LogisticsBean {
}
