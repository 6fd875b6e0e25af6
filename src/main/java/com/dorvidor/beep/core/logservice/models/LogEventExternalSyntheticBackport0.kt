/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dorvidor.beep.core.logservice.models

class `LogEvent$$ExternalSyntheticBackport0`
