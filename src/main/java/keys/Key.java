package keys;

// Written from its one caller (app/constant/ConstantsHolder): a plain object shared as a constant.
public class Key {
}
