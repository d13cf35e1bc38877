/*
 * Evaluates numeric and string audience-filter conditions against one value, returning a Boolean
 * verdict or null when the filter is incomplete, malformed or of an unhandled kind. matchLong
 * wraps a long in a BigDecimal and delegates to matchNumber with a zero epsilon. matchNumber
 * parses the filter's operand strings into BigDecimal values before comparing. matchString
 * normalises case before comparing strings or matching a regular expression. negate applies an
 * optional inversion and passes null through unchanged.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.H0_2;

import common.Checks;
import util.IntEnums;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilters {
   public int operation;
   public Boolean matchResult;
   public Boolean negatedResult;
   public Long maxValue;
   public Long minValue;
   public String stringValue;

   /**
    * A long converts to BigDecimal exactly, and the zero epsilon makes the equality case use plain
    * compareTo instead of a tolerance band.
    */
   public static Boolean matchLong(long value, E0_2 filter) {
      try {
         return matchNumber(new BigDecimal(value), filter, 0.0D);
      } catch (NumberFormatException e) {
         return null;
      }
   }

   /**
    * Null is returned for every unmet precondition: a filter lacking y(), comparison code 1, code
    * 5 without both C() and B(), any other code without z(), or an operand that
    * MeasurementUtils.isNumeric rejects or BigDecimal cannot parse.
    */
   public static Boolean matchNumber(BigDecimal value, E0_2 filter, double epsilon) {
      Checks.checkNotNull(filter);
      if (filter.y()) {
         if (filter.r() != 1) {
            if (filter.r() == 5) {
               if (!filter.C() || !filter.B()) {
                  return null;
               }
            } else if (!filter.z()) {
               return null;
            }

            int comparison = filter.r();
            BigDecimal lowerBound;
            BigDecimal upperBound;
            BigDecimal expected;
            // Type 5 compares against a range, every other type against a single value.
            if (filter.r() == 5) {
               if (!MeasurementUtils.isNumeric(filter.w()) || !MeasurementUtils.isNumeric(filter.v())) {
                  return null;
               }

               try {
                  lowerBound = new BigDecimal(filter.w());
                  upperBound = new BigDecimal(filter.v());
                  expected = null;
               } catch (NumberFormatException e) {
                  return null;
               }
            } else {
               if (!MeasurementUtils.isNumeric(filter.u())) {
                  return null;
               }

               try {
                  expected = new BigDecimal(filter.u());
                  lowerBound = null;
                  upperBound = null;
               } catch (NumberFormatException e) {
                  return null;
               }
            }

            if (comparison == 5) {
               if (lowerBound == null) {
                  return null;
               }
            } else if (expected == null) {
               return null;
            }

            // FilterSwitchMaps turns the raw comparison code into these labels: case 1 tests
            // strictly below, case 2 strictly above, case 3 equality and case 4 an inclusive
            // range.
            switch (FilterSwitchMaps.numberMatch[IntEnums.ordinal(comparison)]) {
            case 1:
               if (expected != null) {
                  return value.compareTo(expected) < 0;
               }
               break;
            case 2:
               if (expected != null) {
                  return value.compareTo(expected) > 0;
               }
               break;
            case 3:
               if (expected != null) {
                  // Example: expected 10 and epsilon 0.5 give a half-width of 1, so 9.5 matches
                  // while 9 and 11 do not, because both ends are excluded.
                  if (epsilon != 0.0D) {
                     // Equal when strictly within twice the epsilon on either side.
                     return value.compareTo(expected.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0
                           && value.compareTo(expected.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0;
                  }
                  return value.compareTo(expected) == 0;
               }
               break;
            case 4:
               if (lowerBound == null) {
                  return null;
               }

               // Both ends are inclusive: with bounds 1 and 5, the values 1 and 5 match and 5.01
               // does not.
               return value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0;
            default:
               break;
            }
         }
      }

      return null;
   }

   /**
    * Returns null for a null value, a filter lacking A(), match type 1, type 7 with r() zero, or
    * any other type lacking z(). An invalid regular expression is logged through logger and also
    * yields null.
    */
   public static Boolean matchString(String value, H0_2 filter, MeasurementLogger logger) {
      Checks.checkNotNull(filter);
      if (value == null) {
         return null;
      } else if (!filter.A() || filter.s() == 1) {
         return null;
      } else {
         if (filter.s() == 7) {
            if (filter.r() == 0) {
               return null;
            }
         } else if (!filter.z()) {
            return null;
         }

         int matchType = filter.s();
         boolean caseSensitive = filter.x();
         String expected;
         // Case-insensitive text is upper-cased under Locale.ENGLISH, so the result does not vary
         // with the device locale. The regex type 2 keeps its pattern as given and relies on
         // compile flags instead.
         if (!caseSensitive && matchType != 2 && matchType != 7) {
            expected = filter.v().toUpperCase(Locale.ENGLISH);
         } else {
            expected = filter.v();
         }

         List expectedList;
         if (filter.r() != 0) {
            expectedList = filter.w();
            if (!caseSensitive) {
               // Each entry is upper-cased into a new read-only list, so membership tests line up
               // with the upper-cased value.
               ArrayList<String> upperCased = new ArrayList<>(expectedList.size());
               for (String item : (List<String>) expectedList) {
                  upperCased.add(item.toUpperCase(Locale.ENGLISH));
               }

               expectedList = Collections.unmodifiableList(upperCased);
            }
         } else {
            expectedList = null;
         }

         String regex;
         if (matchType == 2) {
            regex = expected;
         } else {
            regex = null;
         }

         if (matchType == 7) {
            if (expectedList == null || expectedList.isEmpty()) {
               return null;
            }
         } else if (expected == null) {
            return null;
         }

         // Example: value "video" against a case-insensitive prefix "vi" becomes "VIDEO" against
         // "VI", so the startsWith case returns true.
         if (!caseSensitive && matchType != 2) {
            value = value.toUpperCase(Locale.ENGLISH);
         }

         switch (FilterSwitchMaps.stringMatch[IntEnums.ordinal(matchType)]) {
         case 1:
            if (regex == null) {
               return null;
            } else {
               // 66 = CASE_INSENSITIVE | UNICODE_CASE
               int flags;
               if (caseSensitive) {
                  flags = 0;
               } else {
                  flags = 66;
               }

               try {
                  boolean matches = Pattern.compile(regex, flags).matcher(value).matches();
                  return matches;
               } catch (PatternSyntaxException e) {
                  logger.warnings.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                  return null;
               }
            }
         case 2:
            return value.startsWith(expected);
         case 3:
            return value.endsWith(expected);
         case 4:
            return value.contains(expected);
         case 5:
            return value.equals(expected);
         case 6:
            return expectedList == null ? null : expectedList.contains(value);
         default:
            return null;
         }
      }
   }

   /**
    * Flips a non-null result only when negated is true: true with negated true gives false, and
    * null stays null.
    */
   public static Boolean negate(Boolean result, boolean negated) {
      return result == null ? null : Boolean.valueOf(result.booleanValue() != negated);
   }
}
