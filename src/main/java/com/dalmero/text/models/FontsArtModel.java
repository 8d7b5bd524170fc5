/*
 * Each field holds one letter drawn over several lines, as FontsArtGeneratorTest shows for H.
 */
package com.dalmero.text.models;

/**
 * The drawings of the letters A to Z in one text art font, as read from fonts/fontN.json.
 */
public class FontsArtModel {
    public String A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z;
}
