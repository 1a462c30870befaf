package com.elterel.app.telritro.ui.util

import android.content.Context

import androidx.annotation.RawRes

import java.io.IOException
import java.util.Scanner

class StringUtils {

    companion object {
        /**
         * Join a list of string values together using commas and a conjunction before the last element.
         *
         * Example output: "fun, maple and stuff"
         *
         * @param list - List<String> of elements to join together
         * @param andConjunctionLocalized - "and" conjunction in a language the user understands, e.g. "y" for Spanish
         */
        fun joinWithConjunction(list: List<String>, andConjunctionLocalized: String): String {
            // Two items get no comma ("a and b"), while three or more get one before the
            // conjunction: [a, b, c] gives "a, b, and c".
            return when (list.size) {
                0 -> ""
                1 -> list.first()
                2 -> "${list[0]} $andConjunctionLocalized ${list[1]}"
                else -> list.take(list.size - 1)
                    .joinToString(", ") + ", $andConjunctionLocalized ${list.last()}"
            }
        }

        fun readRawResource(context: Context, @RawRes resId: Int): String {
            val inputStream = context.resources.openRawResource(resId)
            val s = Scanner(inputStream)

            return try {
                val sb = StringBuilder()
                // A newline is appended after every line, so non-empty output always ends with
                // "\n" and an empty resource gives "".
                while (s.hasNextLine()) {
                    sb.append(s.nextLine())
                    sb.append("\n")
                }
                sb.toString()
            } catch (e: IOException) {
                ""
            } finally {
                s.close()
            }

        }
    }
}
