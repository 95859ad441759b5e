package generator

// Written from GeneratorIterator's calls (Kotlin's GeneratorSequence of generateSequence): the first value and the
// function giving each next value.
internal class GeneratorSequence(val initial: () -> Any?, val next: (Any) -> Any?)
