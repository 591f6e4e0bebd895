/*
 * Supplies a fixed table of text emoticons, each pairing an integer, a romanized spelling and the
 * emoticon text. EmoticonData is an immutable value type whose equality, hash and string form
 * cover all three fields.
 */
package com.iflytek.inputmethod.smartengine;

public final class EmoticonList {
    /**
     * Builds and returns a new 33-element array on every call, so a caller that modifies its array
     * does not affect later callers. The integer values used range from 2 to 7.
     */
    public final EmoticonData[] getEmoticons() {
        return new EmoticonData[]{
                new EmoticonData(3, "haha", "^_^"),
                new EmoticonData(3, "hehe", "o(∩_∩)o"),
                new EmoticonData(3, "heihei", "#^_^#"),
                new EmoticonData(3, "jingya", "(⊙o⊙)"),
                new EmoticonData(4, "ku", "T_T"),
                new EmoticonData(3, "shangxin", ">_<"),
                new EmoticonData(3, "oye", "Y(^o^)Y~"),
                new EmoticonData(3, "wa", "(⊙o⊙)哇"),
                new EmoticonData(3, "wahaha", "~^o^~"),
                new EmoticonData(3, "wuwu", "555~"),
                new EmoticonData(3, "xixi", "(*∩_∩*)"),
                new EmoticonData(3, "yumen", ">_<||"),
                new EmoticonData(3, "zhutou", "^(oo)^"),
                new EmoticonData(2, "zouni", "┏ (^ω^)=☞"),
                new EmoticonData(3, "zuiyou", "→_→"),
                new EmoticonData(2, "kun", "=_="),
                new EmoticonData(4, "shengqi", "╰_╯"),
                new EmoticonData(2, "jiayou", "↖(^ω^)↗"),
                new EmoticonData(3, "haoleng", "{{(>_<)}}"),
                new EmoticonData(6, "kaixin", "O(∩_∩)O~~"),
                new EmoticonData(2, "jiong", "o(╯□╰)o"),
                new EmoticonData(3, "heng", "╭(╯^╰)╮"),
                new EmoticonData(2, "wusuowei", "╮(╯_╰)╭"),
                new EmoticonData(3, "tangqiang", "_(:з」∠)_"),
                new EmoticonData(2, "xianzhuo", "(╯‵□′)╯︵┻━┻"),
                new EmoticonData(4, "lei", "〒_〒"),
                new EmoticonData(2, "sha", "(⊙o⊙)啥？"),
                new EmoticonData(2, "qinqin", "(*^.^*)亲亲~"),
                new EmoticonData(4, "meng", "(๑• . •๑)"),
                new EmoticonData(7, "miao", "(≧^.^≦)喵~"),
                new EmoticonData(3, "haoa", "└(^O^)┘"),
                new EmoticonData(7, "dabai", "(●—●)"),
                new EmoticonData(7, "chibang", "꧁꧂")};
    }

    /**
     * Final fields set once in the constructor make each instance immutable. Two instances are
     * equal exactly when pos, spell and result all match.
     */
    public static final class EmoticonData {
        /**
         * Nothing in the shown code interprets this number. It only takes part in equals, hashCode
         * and toString.
         */
        public final int pos;

        public final String spell;

        public final String result;

        public EmoticonData(int pos, String spell, String result) {
            // These checks throw on a null spell or result. That is why hashCode and toString can
            // dereference both fields without null tests.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spell, "spell");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            this.pos = pos;
            this.spell = spell;
            this.result = result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmoticonData)) {
                return false;
            }
            EmoticonData emoticonData = (EmoticonData) other;
            // The cheap int comparison runs first, so the string comparisons only happen when pos
            // already matches.
            if (this.pos != emoticonData.pos) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spell, emoticonData.spell)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, emoticonData.result)) {
                return false;
            }
            return true;
        }

        public final int getPos() {
            return this.pos;
        }

        public final String getResult() {
            return this.result;
        }

        public final String getSpell() {
            return this.spell;
        }

        @Override
        public int hashCode() {
            // Computes (pos * 31 + spell.hashCode()) * 31 + result.hashCode(). For example, pos 2
            // contributes 2 * 31 * 31 = 1922 before the string hashes are added. It uses the same
            // three fields as equals, which keeps the two consistent.
            return this.result.hashCode() + (this.spell.hashCode() + this.pos * 31) * 31;
        }

        @Override
        public String toString() {
            // Produces text such as "EmoticonData(pos=3, spell=haha, result=^_^)".
            StringBuilder sb = new StringBuilder();
            sb.append("EmoticonData(pos=");
            sb.append(this.pos);
            sb.append(", spell=");
            sb.append(this.spell);
            sb.append(", result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }
    }
}
