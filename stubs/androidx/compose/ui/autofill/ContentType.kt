// Hand-written stand-in for Compose UI's autofill content types under their real names: Android's autofill hints.
package androidx.compose.ui.autofill

interface ContentType

class AndroidContentType(val androidAutofillHints: Set<String>) : ContentType
