/*
 * Checks single lexical patterns by the name[text] string each produces when it is the only rule
 * of one state, lexed through LexerTest.lex. A trailing UNEXPECTED[] marks where the pattern stops
 * matching, so each group shows both what a pattern takes and where it ends.
 */
package com.tibco.lex.pattern;

import com.tibco.lex.Grammar;
import com.tibco.lex.LexPattern;
import org.junit.jupiter.api.Test;

import java.io.IOException;

import static com.tibco.lex.LexerTest.lex;
import static org.junit.jupiter.api.Assertions.assertEquals;

public class PatternTest {

    private static String lexOne(String input, LexPattern pattern) throws IOException {
        return lex(input, new LexPattern[]{pattern});
    }

    @Test
    void keywords() throws IOException {
        assertEquals("Lt[<] Lt[<] END_MARKER[]", lexOne("<<", new SingleKeywordLexPattern("<", Grammar.Lt)));

        // Double keywords allow any whitespace between the words, newlines included, or none at
        // all; a wrong second word leaves no token.
        LexPattern instanceOf = new DoubleKeywordLexPattern("instance", "of", Grammar.Instanceof);
        assertEquals("Instanceof[instance \n of] END_MARKER[]", lexOne("instance \n of", instanceOf));
        assertEquals("Instanceof[instanceof] END_MARKER[]", lexOne("instanceof", instanceOf));
        assertEquals("UNEXPECTED[]", lexOne("instance if", instanceOf));

        // Three words follow the same rules, and a missing third word fails.
        LexPattern triple = new TripleKeywordLexPattern("declare", "default", "element", Grammar.Element);
        assertEquals("Element[declare default element] END_MARKER[]", lexOne("declare default element", triple));
        assertEquals("Element[declaredefaultelement] END_MARKER[]", lexOne("declaredefaultelement", triple));
        assertEquals("UNEXPECTED[]", lexOne("declare default", triple));
    }

    @Test
    void names() throws IOException {
        // Dots, hyphens and underscores may follow the first character, but a name cannot start
        // with a hyphen or a digit.
        assertEquals("NCName[a.b-c_d] END_MARKER[]", lexOne("a.b-c_d", new NCNameLexPattern(Grammar.NCName)));
        assertEquals("UNEXPECTED[]", lexOne("-a", new NCNameLexPattern(Grammar.NCName)));
        assertEquals("UNEXPECTED[]", lexOne("1a", new NCNameLexPattern(Grammar.NCName)));

        LexPattern qName = new QNameLexPattern(Grammar.QName);
        // The prefix may be empty, but the local part may not.
        assertEquals("QName[p:l] END_MARKER[]", lexOne("p:l", qName));
        assertEquals("QName[:l] END_MARKER[]", lexOne(":l", qName));
        assertEquals("UNEXPECTED[]", lexOne("p:", qName));

        LexPattern qNameLpar = new QNameLparLexPattern(Grammar.QNameLpar);
        // Whitespace may come before the "(", and the parenthesis is part of the token text.
        assertEquals("QNameLpar[f (] END_MARKER[]", lexOne("f (", qNameLpar));
        assertEquals("QNameLpar[p:f(] END_MARKER[]", lexOne("p:f(", qNameLpar));
        assertEquals("UNEXPECTED[]", lexOne("f x", qNameLpar));

        assertEquals("VarName[p:v] END_MARKER[]", lexOne("p:v", new VarName(Grammar.VarName)));
        assertEquals("NCNameColonStar[a:*] END_MARKER[]", lexOne("a:*", new NCNameColonStar(Grammar.NCNameColonStar)));
        // The wildcard forms allow no local name after the colon and no space before it.
        assertEquals("UNEXPECTED[]", lexOne("a:b", new NCNameColonStar(Grammar.NCNameColonStar)));
        assertEquals("StarColonNCName[*:a] END_MARKER[]", lexOne("*:a", new StarColonNCName(Grammar.StarColonNCName)));
        assertEquals("UNEXPECTED[]", lexOne("* :a", new StarColonNCName(Grammar.StarColonNCName)));

        // Overriding the two predicates changes the character classes: an uppercase letter starts
        // a name and only digits continue it, so "A12B" becomes "A12" and "B".
        LexPattern upperThenDigits = new IdentifierLexPattern(Grammar.NCName) {
            protected boolean isIdentifierStart(char c) {
                return Character.isUpperCase(c);
            }

            protected boolean isIdentifierPart(char c) {
                return Character.isDigit(c);
            }
        };
        assertEquals("NCName[A12] NCName[B] END_MARKER[]", lexOne("A12B", upperThenDigits));
        assertEquals("UNEXPECTED[]", lexOne("1A", upperThenDigits));
    }

    @Test
    void literals() throws IOException {
        LexPattern numeric = new NumericLiteralLexPattern(Grammar.DoubleLiteralExpr, Grammar.DecimalLiteralExpr,
                Grammar.IntegerLiteralExpr);
        // A plain run of digits is an integer; a dot on either side of the digits makes it a
        // decimal.
        assertEquals("IntegerLiteralExpr[12] END_MARKER[]", lexOne("12", numeric));
        assertEquals("DecimalLiteralExpr[12.] END_MARKER[]", lexOne("12.", numeric));
        assertEquals("DecimalLiteralExpr[12.5] END_MARKER[]", lexOne("12.5", numeric));
        assertEquals("DecimalLiteralExpr[.5] END_MARKER[]", lexOne(".5", numeric));
        // An e or E exponent, signed or not, makes a double.
        assertEquals("DoubleLiteralExpr[1.5e-3] S[ ] DoubleLiteralExpr[2E7] END_MARKER[]",
                lex("1.5e-3 2E7", new LexPattern[]{numeric, new WhitespaceLexPattern(Grammar.S)}));
        // An exponent without digits and a dot without digits are not numbers.
        assertEquals("UNEXPECTED[]", lexOne("1e", numeric));
        assertEquals("UNEXPECTED[]", lexOne(".", numeric));

        // Digits has no grammar name, so its token is labelled decode(4); the run stops before the
        // letter, which nothing else matches.
        assertEquals("decode(4)[123] UNEXPECTED[]", lexOne("123a", new DigitsLexPattern(Grammar.Digits)));

        LexPattern string = new StringLiteralLexPattern(Grammar.StringLiteralExpr);
        // A doubled quote stands for one quote inside the literal, and the other quote kind needs
        // no escape; an unclosed literal fails.
        assertEquals("StringLiteralExpr['it''s \"x\"'] END_MARKER[]", lexOne("'it''s \"x\"'", string));
        assertEquals("UNEXPECTED[]", lexOne("\"open", string));
    }

    @Test
    void content() throws IOException {
        // Element content runs up to "<" and keeps spaces, but it does not take "{".
        LexPattern[] element = {new ElementContentChar(Grammar.ElementContentChar), new SingleKeywordLexPattern("<", Grammar.Lt)};
        assertEquals("ElementContentChar[ab] Lt[<] END_MARKER[]", lex("ab<", element));
        assertEquals("ElementContentChar[a b] END_MARKER[]", lex("a b", element));
        assertEquals("UNEXPECTED[]", lex("{", element));

        LexPattern comment = new ExprCommentContent(Grammar.ExprCommentContent);
        // Comment content keeps a lone colon and parenthesis but stops before ":)" and before
        // "(:".
        assertEquals("ExprCommentContent[a: (b] UNEXPECTED[]", lexOne("a: (b:)", comment));
        assertEquals("ExprCommentContent[a] UNEXPECTED[]", lexOne("a(:", comment));

        LexPattern draft = new ExprCommentDraftContent(Grammar.ExprCommentDraftContent);
        // Draft comment content keeps single and double hyphens but stops before "--}" and before
        // "{--".
        assertEquals("ExprCommentDraftContent[a--b-] UNEXPECTED[]", lexOne("a--b---}", draft));
        assertEquals("ExprCommentDraftContent[a] UNEXPECTED[]", lexOne("a{--", draft));

        LexPattern marker = new ExprMarkerContent(Grammar.ExprMarkerContent);
        // Marker content keeps single angle brackets but stops before ">>" and before "<<".
        assertEquals("ExprMarkerContent[a>b<c] UNEXPECTED[]", lexOne("a>b<c>>", marker));
        assertEquals("ExprMarkerContent[a] UNEXPECTED[]", lexOne("a<<", marker));

        // Tabs and newlines join spaces in one S token.
        assertEquals("S[ \t\n] END_MARKER[]", lexOne(" \t\n", new WhitespaceLexPattern(Grammar.S)));
    }
}
