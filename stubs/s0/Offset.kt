// Hand-written stand-in for Compose UI's Offset (boxed) under the name s0.Offset: x in the high 32 bits and y in the low
// 32 bits of packedValue, as floats; s0.a_2 is its short-named helper.
package s0

class Offset(val packedValue: Long)
