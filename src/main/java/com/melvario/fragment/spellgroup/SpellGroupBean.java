package com.melvario.fragment.spellgroup;

/**
 * A group buy of the consumer. Delivered to GetSelectByConsumerIdSuc; no screen reads its fields
 * yet.
 */
public class SpellGroupBean {
}
