/*
 * Holds country facts in an immutable data class, with equality comparing every field.
 */
package com.dratara.navigation.routefinder.map.weather.models

/**
 * All values except languages are Strings, so numeric ones such as population or phone must be
 * parsed before any arithmetic.
 */
data class Info(

    val capital: String,
    val code: String,
    val continent: String,
    val currency: String,
    val dish: String,
    val governmentType: String,
    val independenceDay: String,
    val iosNumeric: String,
    val languages: List<String>,
    val name :String,
    val native :String,
    val phone : String,
    val population:String,


    )
